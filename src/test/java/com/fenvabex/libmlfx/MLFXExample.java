/*
 * Robolectric harness playing the game side. It builds an activity with an AbsoluteLayout and
 * starts and resumes MLFXUtils with itself as the WJUtilsInterface host. It records every
 * call_cpp_back as "type,tag,code" in calls. MLFXUtilsTest reuses its helpers.
 */
package com.fenvabex.libmlfx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wj.utils.WJUtilsInterface;

// The start: the game's part.
@RunWith(RobolectricTestRunner.class)
public class MLFXExample implements WJUtilsInterface {

  Activity activity;
  AbsoluteLayout layout;
  MLFXUtils utils = new MLFXUtils();
  /**
   * Returned by nativeIsV2; tests set it to false.
   */
  boolean v2 = true;
  final List<String> calls = new ArrayList<>();

  void startGame() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    layout = new AbsoluteLayout(activity);
    activity.setContentView(layout);
    utils.start(this);
    utils.onResume();
    // Robolectric's main looper is paused, so work posted during start and resume runs only here.
    shadowOf(Looper.getMainLooper()).idle();
  }

  boolean send(int what, String param) {
    Message msg = Message.obtain();
    msg.what = what;
    // The parameter travels in the message's data Bundle under "param".
    msg.getData().putString("param", param);
    return utils.onHandleMessage(msg);
  }

  void tapAndClose() {
    // Clicks the ad view that InterstitialAd.show set as the dialog's content.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    dialog.dismiss();
    // The dismiss listener comes through a posted message, so the close callback arrives only
    // after idling.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Override
  public Activity getActivity() {
    return activity;
  }

  @Override
  public AbsoluteLayout getAbsLayout() {
    return layout;
  }

  @Override
  public void call_cpp_back(int type, String tag, int code) {
    String call = type + "," + tag + "," + code;
    System.out.println("call_cpp_back " + call);
    calls.add(call);
  }

  @Override
  public boolean nativeIsV2() {
    return v2;
  }

  @Test
  public void start() {
    startGame();
    send(12, "0,0,-1");
    send(31, "");
    tapAndClose();
    send(51, "");
    tapAndClose();
    for (int query : new int[] {102, 118, 52, 36}) {
      System.out.println(query + " -> " + utils.onHandleRetStringMessage(query, ""));
    }
    // The rewarded dialog adds a fourth callback, since its dismissal reports a reward before the
    // close.
    assertEquals(List.of("0,2,119", "0,2,122", "0,2,120", "0,3,54", "0,3,122", "0,3,53", "0,3,55"),
        calls);
  }
}
