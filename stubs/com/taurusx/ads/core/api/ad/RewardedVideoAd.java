// Stand-in for the mediation SDK: a dismissed video was watched.
package com.taurusx.ads.core.api.ad;

import android.app.Activity;

import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;

public class RewardedVideoAd extends InterstitialAd {

  public RewardedVideoAd(Activity activity) {
    super(activity);
    adType = 4;
  }

  @Override
  protected void onDismiss() {
    track(SimpleTrackerListener::onRewarded);
    listener.onRewarded();
    super.onDismiss();
  }
}
