/*
 * Integrates the ad mediation library with the game's native layer by creating a banner, an
 * interstitial, a rewarded video and a feed-list ad in start(), with listeners that report ad
 * events back through call_cpp_back(0, tag, code). Native requests come in as message codes.
 * onHandleMessage performs show and hide actions, and onHandleRetStringMessage answers status
 * queries, deferring to the base class first for actions and last for queries. The activity resume
 * and pause hooks forward lifecycle and retention events to a logging library when the application
 * enables it. The ad fields are shared by all handlers and are only set once start has run.
 */
package com.fenvabex.libmlfx;

import android.os.Message;
import android.text.TextUtils;

import com.fenvabex.jni.AdUtils;
import com.fenvabex.jni.ChartboostLevel;
import com.fenvabex.jni.JNIAdHandler;
import com.fenvabex.libmodumediation.MEDBanner;
import com.fenvabex.libmodumediation.MEDFeedList;
import com.fenvabex.libmodumediation.MEDInterstitial;
import com.fenvabex.libmodumediation.MEDRewardedVideo;
import com.fenvabex.libmodumediation.OnAdListener;
import com.fenvabex.libtoutiaolog.LBTouTiaoLog;
import com.fenvabex.utils.DeviceUtils;
import com.fenvabex.utils.LogUtils;

import wj.utils.WJUtils;
import wj.utils.WJUtilsInterface;

public class MLFXUtils extends WJUtils {

  /**
   * These are null until start runs, and the handlers and onDestroy dereference them without
   * checks, so start must be called before any message or destroy call.
   */
  private MEDBanner banner;
  private MEDInterstitial interstitial;
  private MEDRewardedVideo video;
  private MEDFeedList feedList;

  @Override
  public void start(WJUtilsInterface wjUtilsInterface) {
    super.start(wjUtilsInterface);

    // The banner listener only forwards clicks, with tag "1"; its show, close and reward callbacks
    // report nothing.
    banner = new MEDBanner(getActivity(), getAbsLayout());
    banner.setOnAdListener(new OnAdListener() {
      @Override
      public void onClick() {
        call_cpp_back(0, "1", 122);
      }

      @Override
      public void onClose() {
      }

      @Override
      public void onRewarded() {
      }

      @Override
      public void onShow() {
      }
    });
    // Each ad object gets onCreate before load, and the listener is attached before either, except
    // for the feed list below.
    banner.onCreate();
    banner.load();

    interstitial = new MEDInterstitial(getActivity());
    interstitial.setOnAdListener(new OnAdListener() {
      @Override
      public void onClick() {
        call_cpp_back(0, "2", 122);
      }

      @Override
      public void onShow() {
        call_cpp_back(0, "2", 119);
      }

      @Override
      public void onClose() {
        call_cpp_back(0, "2", 120);
      }

      @Override
      public void onRewarded() {
      }
    });
    interstitial.onCreate();
    interstitial.load();

    // The rewarded video reports click, show, reward and close separately, each with tag "3", so
    // the native side can tell a completed reward from a plain close.
    video = new MEDRewardedVideo(getActivity());
    video.setOnAdListener(new OnAdListener() {
      @Override
      public void onClick() {
        LogUtils.D("listener onClick.");
        call_cpp_back(0, "3", 122);
      }

      @Override
      public void onShow() {
        LogUtils.D("listener show/start.");
        call_cpp_back(0, "3", 54);
      }

      @Override
      public void onRewarded() {
        LogUtils.D("listener onRewarded.");
        call_cpp_back(0, "3", 53);
      }

      @Override
      public void onClose() {
        LogUtils.D("listener onClose.");
        call_cpp_back(0, "3", 55);
      }
    });
    video.onCreate();
    video.load();

    feedList = new MEDFeedList(getActivity(), getAbsLayout());
    feedList.create();
    feedList.load();
    // The feed-list listener is attached after load. Clicks use tag "6", while show and close use
    // an empty tag with codes 7002 and 7003.
    feedList.setOnAdListener(new OnAdListener() {
      @Override
      public void onClick() {
        LogUtils.D("feedList listener onClick.");
        call_cpp_back(0, "6", 122);
      }

      @Override
      public void onShow() {
        LogUtils.D("feedList listener onShow().");
        call_cpp_back(0, "", 7002);
      }

      @Override
      public void onRewarded() {
        LogUtils.D("feedList listener onShow().");
      }

      @Override
      public void onClose() {
        LogUtils.D("feedList listener onClose().");
        call_cpp_back(0, "", 7003);
      }
    });
    AdUtils.addAdJniListener(new JNIAdHandler() {
      @Override
      public void showChartboost(ChartboostLevel level) {
        // A null level is ignored. Only the three listed levels open the interstitial, and any
        // other level does nothing.
        if (level != null) {
          switch (level) {
            case LEVEL_PICTURE:
            case LEVEL_LOADING_IN_GAME:
            case LEVEL_LOADING_OUT_GAME: {
              interstitial.show();
              break;
            }
          }
        }
      }
    });
  }

  @Override
  protected void onActivityCreate() {}

  @Override
  protected void onActivityStart() {}

  @Override
  protected void onActivityStop() {}

  @Override
  protected void onActivityResume() {
    // Retention reporting happens only when the application enables it, and each retention event
    // is sent only when its check returns true.
    if (MLFXApplication.isEnableToutiaoLog()) {
      LBTouTiaoLog.onResume(getActivity());
      if (LBTouTiaoLog.onRetentionEvent()) {
        LBTouTiaoLog.sendRetention("day1_retention");
      }

      if (LBTouTiaoLog.onRetention24HEvent()) {
        LBTouTiaoLog.sendRetention("day1_retention_24h");
      }
    }
  }

  @Override
  protected void onActivityPause() {
    if (MLFXApplication.isEnableToutiaoLog())
      LBTouTiaoLog.onPause(getActivity());
  }

  @Override
  public void onDestroy() {
    banner.onDestroy();
    interstitial.onDestroy();
    video.onDestroy();

    super.onDestroy();
  }

  @Override
  protected void requestIap(String pPayCode) {
    //Empty
  }

  @Override
  protected String onHandleRetStringMessage(int msg, String param) {
    // This stays null for codes not listed, which hands the query to the base class.
    String ret = null;

    // unhandled codes fall through to the base class
    switch (msg) {
      case 102:
        ret = banner.getSize();
        break;
      case 118:
        // If the interstitial has loaded, code 118 returns "1", otherwise "0"; code 52 does the
        // same for the video.
        ret = interstitial.isLoaded() ? "1" : "0";
        break;
      case 79:
        ret = "0";
        break;
      case 36:
      case 57:
        // Codes 36 and 57 report banner visibility as "Y" or "N" rather than "1" or "0".
        ret = banner.isShow() ? "Y" : "N";
        break;
      case 52:
        ret = video.isLoaded() ? "1" : "0";
        break;
      case 136:
        ret = "Y";
        break;
      case 105:
        ret = DeviceUtils.getDeviceIdV2();
        break;
    }

    return ret != null ? ret : super.onHandleRetStringMessage(msg, param);
  }

  @Override
  public boolean onHandleMessage(Message msg) {
    // The base class gets the first chance at every message, so a code it consumes never reaches
    // the cases below.
    if (super.onHandleMessage(msg))
      return true;

    // This is read from the message bundle and may be null or empty, which several cases test for.
    String param = msg.getData().getString("param");

    switch (msg.what) {
      case 13:
      case 35:
        banner.hide();
        return true;
      case 12:
        // A non-empty param needs at least three comma-separated fields, and only the third is
        // read. For example, "0,0,-1" aligns the banner to the top, while "0,0,1" does not.
        if (!TextUtils.isEmpty(param)) {
          String[] paramStr = param.split(",");
          boolean show_on_top = "-1".equals(paramStr[2]);
          banner.alignTop(show_on_top);
        }
        banner.show();
        return true;
      case 19:
      case 20:
      case 21:
      case 25:
        //ignored.
        return true;
      case 31:
        // A param of "1" or "2" suppresses the interstitial. Any other value, including null or
        // empty, shows it.
        if (!TextUtils.isEmpty(param) && ("2".equals(param) || "1".equals(param))) {
          LogUtils.D("skip chartboost home screen ad location");
        } else {
          interstitial.show();
        }
        return true;
      case 51:
        // nativeIsV2 picks the rewarded video, and otherwise the interstitial is shown in its
        // place.
        if (nativeIsV2()) {
          video.show();
        } else {
          interstitial.show();
        }
        return true;
      case 7000:
        LogUtils.D("_ACTION_VOID_SHOW_FEED_LIST_AD" + param);
        // A request while the feed list is already visible is dropped, so the new param is not
        // applied.
        if (feedList.isShow()) {
          LogUtils.D("feed list is showing");
        } else {
          feedList.setParam(param);
          feedList.show();
        }
        return true;
      case 7001:
        LogUtils.D("_ACTION_VOID_HIDE_FEED_LIST_AD");
        feedList.dismiss();
        return true;
      case 135:
        LogUtils.D("cross_inter" + nativeIsV2());
        interstitial.show();
        return true;
    }

    // Unhandled codes return false so the caller knows the message was not consumed.
    return false;
  }

  @Override
  public void registerIap() {
    //need no iap
  }

  @Override
  public void unRegisterIap() {
    //need no iap
  }

  @Override
  public void registerNotification() {
  }

  @Override
  public String getPlatformName() {
    return null;
  }

  @Override
  public String getStoreName() {
    return null;
  }

  @Override
  public void extractObbFile() {
    //empty
  }

  @Override
  protected String getPlatformMoreGameUrl() {
    return null;
  }
}
