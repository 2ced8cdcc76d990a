// Stand-in for the outside helper (shrunk name c.c.b.a.d.p.d_2) that colours the status bar.
package c.c.b.a.d.p;

import android.app.Activity;

public class d_2 {
  /** Sets the window's status bar to the colour resource. */
  public static void Q(Activity activity, int colorResource) {
    activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResource));
  }
}
