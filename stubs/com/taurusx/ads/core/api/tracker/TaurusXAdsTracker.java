// Stand-in for the mediation SDK.
package com.taurusx.ads.core.api.tracker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BiConsumer;

public class TaurusXAdsTracker {

  private static final TaurusXAdsTracker INSTANCE = new TaurusXAdsTracker();

  private final Set<SimpleTrackerListener> listeners = new LinkedHashSet<>();

  public static TaurusXAdsTracker getInstance() {
    return INSTANCE;
  }

  public void registerListener(SimpleTrackerListener listener) {
    listeners.add(listener);
  }

  public void track(BiConsumer<SimpleTrackerListener, TrackerInfo> event, int adType) {
    // Network, eCPM and ad unit are fixed here, not those of the served ad.
    TrackerInfo info = new TrackerInfo(adType, 0, 0, "");
    for (SimpleTrackerListener listener : listeners) {
      event.accept(listener, info);
    }
  }
}
