/*
 * Feed-list form of MEDBanner whose placement comes from an "x,y,width,height" string, and whose
 * show and dismiss also report to the OnAdListener.
 */
package com.fenvabex.libmodumediation;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.AbsoluteLayout;

import com.taurusx.ads.core.api.ad.BannerAdView;
import com.taurusx.ads.core.api.ad.FeedList;

public class MEDFeedList extends MEDBanner {

  public MEDFeedList(Activity activity, AbsoluteLayout layout) {
    super(activity, layout);
  }

  @Override
  protected BannerAdView createView() {
    return new FeedList(activity);
  }

  public void create() {
    onCreate();
  }

  public void setParam(String param) {
    // "10,20,300,200" puts a 300 by 200 view at (10, 20); null or "" keeps the current placement,
    // and fewer than four numbers throws.
    if (!TextUtils.isEmpty(param)) {
      String[] p = param.split(",");
      adView.setLayoutParams(new AbsoluteLayout.LayoutParams(Integer.parseInt(p[2]),
          Integer.parseInt(p[3]), Integer.parseInt(p[0]), Integer.parseInt(p[1])));
    }
  }

  @Override
  public void show() {
    super.show();
    onAdListener.onShow();
  }

  public void dismiss() {
    hide();
    onAdListener.onClose();
  }
}
