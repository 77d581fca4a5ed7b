// Stand-in for the game framework's host interface.
package wj.utils;

import android.app.Activity;
import android.widget.AbsoluteLayout;

public interface WJUtilsInterface {
  Activity getActivity();
  AbsoluteLayout getAbsLayout();
  void call_cpp_back(int type, String tag, int code);
  boolean nativeIsV2();
}
