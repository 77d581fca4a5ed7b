// Stand-in for the mediation SDK: a dialog; dismissing it closes the ad.
package com.taurusx.ads.core.api.ad;

import android.app.Activity;
import android.app.Dialog;

import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;
import com.taurusx.ads.core.api.tracker.TrackerInfo;

import java.util.function.BiConsumer;

public class InterstitialAd {

  private final Activity activity;
  protected AdListener listener;
  protected int adType = 2;
  private boolean ready;

  public InterstitialAd(Activity activity) {
    this.activity = activity;
  }

  protected void track(BiConsumer<SimpleTrackerListener, TrackerInfo> event) {
    TaurusXAdsTracker.getInstance().track(event, adType);
  }

  public void setADListener(AdListener adListener) {
    listener = adListener;
  }

  /**
   * Ready at once here, whereas the SDK fetches the ad over the network and reports the load
   * later.
   */
  public void loadAd() {
    track(SimpleTrackerListener::onAdRequest);
    track(SimpleTrackerListener::onAdLoaded);
    ready = true;
  }

  public boolean isReady() {
    return ready;
  }

  public void show() {
    track(SimpleTrackerListener::onAdCallShow);
    if (!ready) {
      return;
    }
    ready = false;
    BannerAdView view = new BannerAdView(activity);
    view.adType = adType;
    view.setADListener(listener);
    Dialog dialog = new Dialog(activity);
    dialog.setContentView(view);
    dialog.setOnDismissListener(d -> onDismiss());
    dialog.show();
    track(SimpleTrackerListener::onAdShown);
    listener.onAdShown();
  }

  protected void onDismiss() {
    track(SimpleTrackerListener::onAdClosed);
    listener.onAdClosed();
  }

  public void destroy() {
    ready = false;
  }
}
