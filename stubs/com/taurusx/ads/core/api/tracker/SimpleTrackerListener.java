// Stand-in for the mediation SDK.
package com.taurusx.ads.core.api.tracker;

public interface SimpleTrackerListener {
  void onAdRequest(TrackerInfo trackerInfo);
  void onAdLoaded(TrackerInfo trackerInfo);
  void onAdCallShow(TrackerInfo trackerInfo);
  void onAdShown(TrackerInfo trackerInfo);
  void onAdClicked(TrackerInfo trackerInfo);
  void onAdClosed(TrackerInfo trackerInfo);
  void onAdFailedToLoad(TrackerInfo trackerInfo);
  void onVideoStarted(TrackerInfo trackerInfo);
  void onVideoCompleted(TrackerInfo trackerInfo);
  void onRewarded(TrackerInfo trackerInfo);
  void onRewardFailed(TrackerInfo trackerInfo);
}
