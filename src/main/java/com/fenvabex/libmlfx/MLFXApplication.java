/*
 * Stores the app context for AppInfoUtils, then starts MEDAds.
 */
package com.fenvabex.libmlfx;

import android.app.Application;

import com.fenvabex.libmodumediation.MEDAds;
import com.fenvabex.utils.AppInfoUtils;

public class MLFXApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    AppInfoUtils.init(this);
    MEDAds.init(this);
  }

  public static boolean isEnableToutiaoLog() {
    // Only "true", in any letter case, enables it; a missing key reads as "" and so gives false.
    return Boolean.parseBoolean(AppInfoUtils.getMetaDataString("toutiao_log_enable"));
  }
}
