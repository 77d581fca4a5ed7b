/*
 * Wraps a mediation banner view inside the game's AbsoluteLayout. onCreate adds it hidden at the
 * top-left; load, show, hide and alignTop act on it; and clicks reach the OnAdListener. onCreate
 * must run before every other method, since they all use adView. Subclasses swap the view through
 * createView.
 */
package com.fenvabex.libmodumediation;

import android.app.Activity;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.taurusx.ads.core.api.ad.AdListener;
import com.taurusx.ads.core.api.ad.BannerAdView;

public class MEDBanner implements AdListener {

  protected final Activity activity;
  private final AbsoluteLayout layout;
  protected BannerAdView adView;
  protected OnAdListener onAdListener;

  public MEDBanner(Activity activity, AbsoluteLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  public void setOnAdListener(OnAdListener listener) {
    onAdListener = listener;
  }

  protected BannerAdView createView() {
    return new BannerAdView(activity);
  }

  public void onCreate() {
    // The 320 by 50 size is in dp, scaled to pixels: at density 2 the view is 640 by 100.
    float density = activity.getResources().getDisplayMetrics().density;
    adView = createView();
    adView.setVisibility(View.GONE);
    adView.setADListener(this);
    layout.addView(adView, new AbsoluteLayout.LayoutParams(Math.round(320 * density),
        Math.round(50 * density), 0, 0));
  }

  @Override
  public void onAdClicked() {
    // setOnAdListener must have been called before a click arrives.
    onAdListener.onClick();
  }

  public void load() {
    adView.loadAd();
  }

  public void show() {
    adView.setVisibility(View.VISIBLE);
  }

  public void hide() {
    adView.setVisibility(View.GONE);
  }

  public boolean isShow() {
    return adView.getVisibility() == View.VISIBLE;
  }

  public void alignTop(boolean top) {
    AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) adView.getLayoutParams();
    // Bottom placement uses the layout's current height: an 800-pixel layout and a 100-pixel
    // banner give y 700; before layout, a height of 0 gives a negative y.
    params.y = top ? 0 : layout.getHeight() - params.height;
    adView.setLayoutParams(params);
  }

  public String getSize() {
    return adView.getLayoutParams().width + "," + adView.getLayoutParams().height;
  }

  public void onDestroy() {
    layout.removeView(adView);
    adView.destroy();
  }
}
