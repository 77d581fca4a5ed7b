// Stand-in for the mediation SDK: no server; every load fills at once.
package com.taurusx.ads.core.api;

import android.content.Context;

import com.taurusx.ads.core.api.segment.Segment;

public class TaurusXAds {

  public static TaurusXAds getDefault() {
    return new TaurusXAds();
  }

  public void setGdprConsent(boolean consent) {}

  public void setLogEnable(boolean enable) {}

  public void setSegment(Segment segment) {}

  public void init(Context context, String appId) {}
}
