/*
 * Maps a native level number to a ChartboostLevel and passes it to each registered JNIAdHandler,
 * in registration order.
 */
package com.fenvabex.jni;

import java.util.ArrayList;
import java.util.List;

public class AdUtils {

  private static final List<JNIAdHandler> listeners = new ArrayList<>();

  public static void addAdJniListener(JNIAdHandler listener) {
    listeners.add(listener);
  }

  public static void showChartboost(int level) {
    ChartboostLevel[] levels = ChartboostLevel.values();
    // Index by ordinal: 1 gives LEVEL_LOADING_IN_GAME, while -1 or 3 gives null, which handlers
    // still receive.
    ChartboostLevel chartboostLevel = level >= 0 && level < levels.length ? levels[level] : null;
    for (JNIAdHandler listener : listeners) {
      listener.showChartboost(chartboostLevel);
    }
  }
}
