/*
 * Reads Settings.Secure.ANDROID_ID through the context AppInfoUtils holds.
 */
package com.fenvabex.utils;

import android.provider.Settings;

public class DeviceUtils {

  public static String getDeviceIdV2() {
    return Settings.Secure.getString(AppInfoUtils.getContext().getContentResolver(),
        Settings.Secure.ANDROID_ID);
  }
}
