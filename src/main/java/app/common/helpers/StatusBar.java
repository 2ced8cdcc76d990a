package app.common.helpers;

import android.app.Activity;

/** Colours the window's status bar. */
public class StatusBar {
  /** Sets the window's status bar to the colour resource. */
  public static void setColor(Activity activity, int colorResource) {
    activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResource));
  }
}
