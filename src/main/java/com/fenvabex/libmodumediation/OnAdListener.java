/*
 * Ad events that MEDBanner, MEDFeedList and MEDInterstitial forward to their owner.
 */
package com.fenvabex.libmodumediation;

public interface OnAdListener {
  void onClick();
  void onClose();
  void onRewarded();
  void onShow();
}
