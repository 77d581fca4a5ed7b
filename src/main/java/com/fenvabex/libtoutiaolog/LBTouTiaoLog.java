/*
 * Forwards activity resume and pause to AppLog. From LBTTUmeng's install time, it decides when a
 * once-only day-one retention event is due.
 */
package com.fenvabex.libtoutiaolog;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.fenvabex.libmodumediation.LBTTUmeng;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public class LBTouTiaoLog {

  public static void onResume(Activity activity) {
    AppLog.onResume(activity);
  }

  public static void onPause(Activity activity) {
    AppLog.onPause(activity);
  }

  public static boolean onRetentionEvent() {
    LocalDate installDay = Instant.ofEpochMilli(LBTTUmeng.getInstallTime())
        .atZone(ZoneId.systemDefault()).toLocalDate();
    // A calendar test in the device zone: installed at 23:59 yesterday, it is due all of today,
    // however few hours have passed.
    return LocalDate.now().equals(installDay.plusDays(1)) && markSent("day1_retention_sent");
  }

  public static boolean onRetention24HEvent() {
    // Whole hours, truncated: 47.9 hours counts as 47, still inside the window.
    long hours = (System.currentTimeMillis() - LBTTUmeng.getInstallTime()) / 3600000;
    return hours >= 24 && hours < 48 && markSent("day1_retention_24h_sent");
  }

  /**
   * Reached only when due, because of the &&; it sets the flag and returns true just the first
   * time.
   */
  private static boolean markSent(String key) {
    boolean sent = LBTTUmeng.getPreferences().getBoolean(key, false);
    LBTTUmeng.getPreferences().edit().putBoolean(key, true).apply();
    return !sent;
  }

  public static void sendRetention(String event) {
    AppLog.onEventV3(event, null);
  }
}
