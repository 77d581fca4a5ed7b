/*
 * Holds the context given to init and reads string values from the app's manifest meta-data; init
 * must run before either getter.
 */
package com.fenvabex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppInfoUtils {

  private static Context context;

  public static void init(Context pContext) {
    context = pContext;
  }

  public static Context getContext() {
    return context;
  }

  public static String getMetaDataString(String key) {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      Object value = metaData.get(key);
      // A missing key gives "", as NameNotFoundException does below; a non-string value comes back
      // through toString, so 5 reads as "5".
      return value == null ? "" : value.toString();
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
