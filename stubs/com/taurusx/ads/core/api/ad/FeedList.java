// Stand-in for the mediation SDK.
package com.taurusx.ads.core.api.ad;

import android.content.Context;

public class FeedList extends BannerAdView {

  public FeedList(Context context) {
    super(context);
    adType = 8;
  }
}
