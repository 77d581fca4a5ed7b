/*
 * Initializes the ad mediation SDK and turns its tracker callbacks into delimited event strings
 * for a host callback interface. init sets consent, logging and a channel segment, initializes
 * with the app id from manifest metadata, and then registers the static trackerListener. Each
 * tracked callback passes an event name to trackModooEvent. It formats the TrackerInfo and
 * forwards it only once registerModooUnityInterface has supplied a receiver. Until then, events
 * are dropped and the track methods return false.
 */
package com.fenvabex.libmodumediation;

import android.content.Context;

import com.fenvabex.utils.AppInfoUtils;
import com.fenvabex.utils.LogUtils;
import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.api.segment.Segment;
import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;
import com.taurusx.ads.core.api.tracker.TrackerInfo;

public final class MEDAds {

  private static final String AdDelimiter = "###";
  private static final String AdRequestEvent = "w_ad_request"; //广告请求事件
  private static final String AdFillEvent = "w_ad_fill"; //广告填充事件
  private static final String AdShowEvent = "w_ad_show"; //广告调用事件
  private static final String AdImpressionEvent = "w_ad_imp"; //广告展示事件
  private static final String AdClickEvent = "w_ad_click"; //广告点击事件
  private static final String AdCloseEvent = "w_ad_close"; //广告关闭事件
  private static final String AdRewardEvent = "w_ad_reward"; //广告激励事件

  /**
   * This holds the single receiver for all forwarded events. Registering again replaces it, and
   * passing null turns forwarding off.
   */
  private static ModooUnityInterface modooUnityInterface;

  public static void registerModooUnityInterface(ModooUnityInterface pModooUnityInterface) {
    modooUnityInterface = pModooUnityInterface;
  }

  private static SimpleTrackerListener trackerListener = new SimpleTrackerListener() {

    @Override
    public void onAdRequest(TrackerInfo trackerInfo) {
      trackModooEvent(AdRequestEvent, trackerInfo);
    }

    @Override
    public void onAdLoaded(TrackerInfo trackerInfo) {
      trackModooEvent(AdFillEvent, trackerInfo);
    }

    @Override
    public void onAdCallShow(TrackerInfo trackerInfo) {
      trackModooEvent(AdShowEvent, trackerInfo);
    }

    @Override
    public void onAdShown(TrackerInfo trackerInfo) {
      trackModooEvent(AdImpressionEvent, trackerInfo);
    }

    @Override
    public void onAdClicked(TrackerInfo trackerInfo) {
      trackModooEvent(AdClickEvent, trackerInfo);
    }

    @Override
    public void onAdClosed(TrackerInfo trackerInfo) {
      trackModooEvent(AdCloseEvent, trackerInfo);
    }

    // Load failures, video start and completion, and reward failures are not forwarded.
    @Override
    public void onAdFailedToLoad(TrackerInfo trackerInfo) {

    }

    @Override
    public void onVideoStarted(TrackerInfo trackerInfo) {

    }

    @Override
    public void onVideoCompleted(TrackerInfo trackerInfo) {

    }

    @Override
    public void onRewarded(TrackerInfo trackerInfo) {
      trackModooEvent(AdRewardEvent, trackerInfo);
    }

    @Override
    public void onRewardFailed(TrackerInfo trackerInfo) {

    }
  };

  public static void init(Context appContext) {
    LBTTUmeng.setIsEnableUmengEvent(true);
    LBTTUmeng.recordInstallTime();

    TaurusXAds.getDefault().setGdprConsent(true);
    TaurusXAds.getDefault().setLogEnable(false);

    String appId = AppInfoUtils.getMetaDataString("modu_mediation_appid");
    // An empty app id is only logged, and the SDK is still initialized with it.
    if (appId.isEmpty()) {
      LogUtils.E("modu_mediation_sdk init error. appid is null.");
    } else {
      LogUtils.I("modu_mediation_sdk appid>" + appId);
    }

    // The segment is set before init, and the tracker is registered after it.
    Segment segment = Segment.Builder().setChannel("TOUTIAO").build();
    TaurusXAds.getDefault().setSegment(segment);

    TaurusXAds.getDefault().init(appContext, appId);

    TaurusXAdsTracker.getInstance().registerListener(trackerListener);
  }

  private static String getTrackerInfoParam(String pEvent, TrackerInfo trackerInfo) {
    int adType = adTypeMapping(trackerInfo.getAdType()); //转换广告类型
    // Network ids are shifted up by one, so network 0 is reported as 1.
    int adProvider = trackerInfo.getNetworkId() + 1;

    // Fields are joined with "###" as event, mapped type, eCPM, provider and ad unit id. For
    // example, a click with ad type 1, network 2 and unit "u1" gives
    // "w_ad_click###0###E###3###u1", where E is the eCPM.
    return pEvent + AdDelimiter + adType + AdDelimiter + trackerInfo.geteCPM()
        + AdDelimiter + adProvider + AdDelimiter + trackerInfo.getLineitemAdUnitId();
  }

  public static boolean trackModooEvent(String pEvent, TrackerInfo trackerInfo) {
    if (modooUnityInterface != null) {
      String param = getTrackerInfoParam(pEvent, trackerInfo);
      modooUnityInterface.modooUnityCallback("TrackModooAdEvent", param);
      return true;
    }

    return false;
  }

  public static boolean trackModooIPUEvent(String pEvent, String errorCode) {
    if (modooUnityInterface != null) {
      // The IPU event string has only two fields. For example, event "x" with error code "7" gives
      // "x###7".
      String param = pEvent + AdDelimiter + errorCode;
      modooUnityInterface.modooUnityCallback("TrackModooAdIPUEvent", param);
      return true;
    }

    return false;
  }

  // Maps the mediation SDK ad type to the reported ad type code; unknown types give -1.
  private static int adTypeMapping(int adType) {
    switch (adType) {
      case 0:
        return 5;
      case 1:
        return 0;
      case 2:
        return 1;
      case 3:
        return 3;
      case 4:
        return 2;
      case 8:
        return 6;
      default:
        return -1;
    }
  }

  public static String[] getPermission() {
    // A new one-element array is built on every call.
    return new String[] { "android.permission.ACCESS_COARSE_LOCATION" };
  }
}
