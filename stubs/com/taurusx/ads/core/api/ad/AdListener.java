// Stand-in for the mediation SDK.
package com.taurusx.ads.core.api.ad;

public interface AdListener {
  default void onAdShown() {}
  default void onAdClicked() {}
  default void onAdClosed() {}
  default void onRewarded() {}
}
