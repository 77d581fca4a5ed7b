/*
 * Logs at debug, info and error level, all under the tag "MLFX".
 */
package com.fenvabex.utils;

import android.util.Log;

public class LogUtils {

  public static void D(String msg) {
    Log.d("MLFX", msg);
  }

  public static void I(String msg) {
    Log.i("MLFX", msg);
  }

  public static void E(String msg) {
    Log.e("MLFX", msg);
  }
}
