/*
 * Keeps the first-seen install time in the "lbtt_umeng" shared preferences, reached through the
 * context AppInfoUtils holds, so AppInfoUtils.init must run first.
 */
package com.fenvabex.libmodumediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvabex.utils.AppInfoUtils;

public class LBTTUmeng {

  private static final String INSTALL_TIME = "install_time";
  private static boolean isEnableUmengEvent;

  public static void setIsEnableUmengEvent(boolean enable) {
    isEnableUmengEvent = enable;
  }

  public static void recordInstallTime() {
    // Written only when absent, so later calls keep the first time.
    if (!getPreferences().contains(INSTALL_TIME)) {
      getPreferences().edit().putLong(INSTALL_TIME, System.currentTimeMillis()).apply();
    }
  }

  public static long getInstallTime() {
    // Before any record this gives the current time, so the time since install reads as zero.
    return getPreferences().getLong(INSTALL_TIME, System.currentTimeMillis());
  }

  public static SharedPreferences getPreferences() {
    return AppInfoUtils.getContext().getSharedPreferences("lbtt_umeng", Context.MODE_PRIVATE);
  }
}
