// Stand-in for the mediation SDK: a plain view; a tap clicks.
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;

public class BannerAdView extends TextView {

  protected int adType = 1;
  private AdListener listener;

  public BannerAdView(Context context) {
    super(context);
    setText("Ad");
    setTextColor(Color.BLACK);
    setBackgroundColor(Color.YELLOW);
    setOnClickListener(v -> {
      TaurusXAdsTracker.getInstance().track(SimpleTrackerListener::onAdClicked, adType);
      listener.onAdClicked();
    });
  }

  public void setADListener(AdListener adListener) {
    listener = adListener;
  }

  /**
   * Loads instantly here; the SDK fetches an ad over the network.
   */
  public void loadAd() {
    TaurusXAdsTracker.getInstance().track(SimpleTrackerListener::onAdRequest, adType);
    TaurusXAdsTracker.getInstance().track(SimpleTrackerListener::onAdLoaded, adType);
  }

  public void destroy() {}
}
