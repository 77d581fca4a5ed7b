// Stand-in for the game framework's bridge.
package wj.utils;

import android.app.Activity;
import android.os.Message;
import android.widget.AbsoluteLayout;

public abstract class WJUtils {

  private WJUtilsInterface host;
  public void start(WJUtilsInterface wjUtilsInterface) {
    host = wjUtilsInterface;
  }

  public Activity getActivity() {
    return host.getActivity();
  }

  public AbsoluteLayout getAbsLayout() {
    return host.getAbsLayout();
  }

  public void call_cpp_back(int type, String tag, int code) {
    host.call_cpp_back(type, tag, code);
  }

  public boolean nativeIsV2() {
    return host.nativeIsV2();
  }

  public void onResume() {
    onActivityResume();
  }

  public void onPause() {
    onActivityPause();
  }

  public void onDestroy() {}

  public boolean onHandleMessage(Message msg) {
    return false;
  }

  protected String onHandleRetStringMessage(int msg, String param) {
    return "";
  }

  protected abstract void onActivityCreate();
  protected abstract void onActivityStart();
  protected abstract void onActivityStop();
  protected abstract void onActivityResume();
  protected abstract void onActivityPause();
  protected abstract void requestIap(String pPayCode);
  public abstract void registerIap();
  public abstract void unRegisterIap();
  public abstract void registerNotification();
  public abstract String getPlatformName();
  public abstract String getStoreName();
  public abstract void extractObbFile();
  protected abstract String getPlatformMoreGameUrl();
}
