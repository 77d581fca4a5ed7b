/*
 * Follows MEDInterstitial's flow, with createAd supplying a RewardedVideoAd, so its onRewarded
 * events reach the listener too.
 */
package com.fenvabex.libmodumediation;

import android.app.Activity;

import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;

public class MEDRewardedVideo extends MEDInterstitial {

  public MEDRewardedVideo(Activity activity) {
    super(activity);
  }

  @Override
  protected InterstitialAd createAd() {
    return new RewardedVideoAd(activity);
  }
}
