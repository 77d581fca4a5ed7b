/*
 * Drives one full-screen mediation ad and relays its shown, click, reward and close events to an
 * OnAdListener. onCreate must precede load, show, isLoaded and onDestroy, and setOnAdListener must
 * precede the first event.
 */
package com.fenvabex.libmodumediation;

import android.app.Activity;

import com.taurusx.ads.core.api.ad.AdListener;
import com.taurusx.ads.core.api.ad.InterstitialAd;

public class MEDInterstitial implements AdListener {

  protected final Activity activity;
  private InterstitialAd ad;
  private OnAdListener onAdListener;

  public MEDInterstitial(Activity activity) {
    this.activity = activity;
  }

  public void setOnAdListener(OnAdListener listener) {
    onAdListener = listener;
  }

  protected InterstitialAd createAd() {
    return new InterstitialAd(activity);
  }

  public void onCreate() {
    ad = createAd();
    ad.setADListener(this);
  }

  @Override
  public void onAdShown() {
    onAdListener.onShow();
  }

  @Override
  public void onAdClicked() {
    onAdListener.onClick();
  }

  @Override
  public void onRewarded() {
    onAdListener.onRewarded();
  }

  @Override
  public void onAdClosed() {
    onAdListener.onClose();
    // Reloading right after the close lets isLoaded turn true for the next show without the caller
    // loading.
    load();
  }

  public void load() {
    ad.loadAd();
  }

  public void show() {
    ad.show();
  }

  public boolean isLoaded() {
    return ad.isReady();
  }

  public void onDestroy() {
    ad.destroy();
  }
}
