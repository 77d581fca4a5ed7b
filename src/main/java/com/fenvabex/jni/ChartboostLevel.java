/*
 * Levels that AdUtils.showChartboost picks by ordinal, so their order matters.
 */
package com.fenvabex.jni;

public enum ChartboostLevel {
  LEVEL_PICTURE,
  LEVEL_LOADING_IN_GAME,
  LEVEL_LOADING_OUT_GAME
}
