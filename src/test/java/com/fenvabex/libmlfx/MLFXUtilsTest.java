/*
 * Robolectric tests that drive MLFXUtils through the MLFXExample harness. setUp starts a fresh
 * game, and each test sends numbered messages or queries. Each then checks placement, answers,
 * recorded callbacks or log output.
 */
package com.fenvabex.libmlfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.fenvabex.jni.AdUtils;
import com.fenvabex.libmodumediation.LBTTUmeng;
import com.fenvabex.libmodumediation.MEDAds;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MLFXUtilsTest {

  private final MLFXExample game = new MLFXExample();

  @Before
  public void setUp() {
    game.startGame();
  }

  private String ask(int query) {
    return game.utils.onHandleRetStringMessage(query, "");
  }

  private static AbsoluteLayout.LayoutParams place(View view) {
    return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
  }

  @Test
  public void bannerShowsOnItsEdgeHidesAndReportsTaps() {
    View banner = game.layout.getChildAt(0);
    game.send(12, "0,0,-1");
    assertEquals(0, place(banner).y);
    game.send(12, "0,0,0");
    game.send(13, null);
    assertEquals("N", ask(36));
    game.send(12, "");
    assertEquals("Y", ask(57));
    // At Robolectric's default density of 1 the banner is 320 by 50 pixels, so bottom alignment
    // puts y at the layout height minus 50.
    assertEquals(game.layout.getHeight() - 50, place(banner).y);
    assertEquals("320,50", ask(102));
    banner.performClick();
    // Of everything above, only the tap is expected to report back.
    assertEquals(List.of("0,1,122"), game.calls);
  }

  @Test
  public void interstitialSkipsOneAndTwoElseShows() {
    game.send(31, "1");
    game.send(31, "2");
    game.send(135, null);
    // The shown dialog is still open, so no close has made MEDInterstitial reload; query 118 is
    // expected to give "0".
    assertEquals("0", ask(118));
    assertEquals(List.of("0,2,119"), game.calls);
  }

  @Test
  public void videoNeedsV2ElseShowsTheInterstitial() {
    game.send(51, null);
    assertEquals("0", ask(52));
    game.v2 = false;
    game.send(51, null);
    // With v2 false, message 51 is expected to give "0,2,119", the interstitial's first callback
    // in MLFXExample.start.
    assertEquals(List.of("0,3,54", "0,2,119"), game.calls);
  }

  @Test
  public void feedListShowsAtItsPlaceOnceAndHides() {
    game.send(7000, "10,20,300,200");
    View feed = game.layout.getChildAt(1);
    game.send(7000, "0,0,1,1");
    feed.performClick();
    game.send(7001, null);
    assertEquals(View.GONE, feed.getVisibility());
    game.send(7000, "");
    AbsoluteLayout.LayoutParams p = place(feed);
    // setParam reads x, y, width, height, so the first param's 10, 20, 300, 200 must outlast the
    // later "0,0,1,1" and "" sends.
    assertEquals(List.of(10, 20, 300, 200), List.of(p.x, p.y, p.width, p.height));
    assertEquals(List.of("0,,7002", "0,6,122", "0,,7003", "0,,7002"), game.calls);
  }

  @Test
  public void nativeChartboostLevelsShowTheInterstitial() {
    // 3 is past ChartboostLevel's three values, so handlers get null.
    AdUtils.showChartboost(3);
    for (int level = 0; level < 3; level++) {
      AdUtils.showChartboost(level);
      game.tapAndClose();
    }
    // Nine is three callbacks for each of levels 0 to 2; the null level adds none.
    assertEquals(9, game.calls.size());
  }

  @Test
  public void toutiaoLogSendsEachRetentionOnceWhenDue() {
    game.utils.onPause();
    // One millisecond before today's local midnight means the app was installed yesterday. The
    // day-one check holds, yet under 24 hours have passed.
    setInstallTime(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000 - 1);
    game.utils.onResume();
    game.utils.onResume();
    // 25 whole hours lies in the 24-to-47 window, so the next resume fires the 24-hour event once.
    setInstallTime(System.currentTimeMillis() - 25 * 3600000L);
    game.utils.onResume();
    game.utils.onResume();
    // The first onResume comes from startGame in setUp.
    assertEquals("[onResume, onPause, onResume, onEventV3 day1_retention null, onResume, onResume,"
        + " onEventV3 day1_retention_24h null, onResume]",
        ShadowLog.getLogsForTag("AppLog").stream().map(log -> log.msg).toList().toString());
  }

  private void setInstallTime(long time) {
    LBTTUmeng.getPreferences().edit().putLong("install_time", time).commit();
  }

  @Test
  public void answersAndConsumedMessages() {
    Settings.Secure.putString(game.activity.getContentResolver(), Settings.Secure.ANDROID_ID, "id-1");
    // 9999 is an unknown query and answers "", and "id-1" is the ANDROID_ID just stored.
    assertEquals(List.of("0", "Y", "id-1", ""), List.of(ask(79), ask(136), ask(105), ask(9999)));
    assertTrue(game.send(19, null));
    assertFalse(game.send(9999, null));
  }

  @Test
  public void destroyRemovesTheBannerAndTheAds() {
    View banner = game.layout.getChildAt(0);
    game.utils.onDestroy();
    assertEquals(null, banner.getParent());
    // InterstitialAd.destroy clears readiness, so both queries are expected to give "0".
    assertEquals("00", ask(118) + ask(52));
  }

  @Test
  public void medAdsStartsTheSdkAndReportsToARegisteredInterface() {
    assertEquals("modu_mediation_sdk appid>YOUR_MODU_APP_ID", ShadowLog.getLogsForTag("MLFX").get(0).msg);
    setInstallTime(5);
    MEDAds.init(game.activity.getApplication());
    // A second MEDAds.init is expected to keep an install time already stored.
    assertEquals(5, LBTTUmeng.getInstallTime());
    assertEquals("android.permission.ACCESS_COARSE_LOCATION", MEDAds.getPermission()[0]);
    assertFalse(MEDAds.trackModooIPUEvent("w_ad_request", "7"));
    MEDAds.registerModooUnityInterface((method, param) -> game.calls.add(method + ":" + param));
    game.send(51, null);
    assertTrue(MEDAds.trackModooIPUEvent("w_ad_request", "7"));
    // Once registered, the interface receives its events before the game callback of the same
    // show.
    assertEquals(List.of("TrackModooAdEvent:w_ad_show###2###0.0###1###",
        "TrackModooAdEvent:w_ad_imp###2###0.0###1###", "0,3,54", "TrackModooAdIPUEvent:w_ad_request###7"),
        game.calls);
  }
}
