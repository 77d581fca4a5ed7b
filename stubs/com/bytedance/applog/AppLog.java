// Stand-in for the Toutiao SDK: logs what it would report.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {

  public static void onResume(Context context) {
    Log.i("AppLog", "onResume");
  }

  public static void onPause(Context context) {
    Log.i("AppLog", "onPause");
  }

  public static void onEventV3(String event, JSONObject params) {
    Log.i("AppLog", "onEventV3 " + event + " " + params);
  }
}
