// Stand-in for AppCompat's activity (its shrunk name b.b.k.j), which can't be had here: it hands
// on to the platform's Activity and its action bar.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class j extends Activity {

  /** Makes the toolbar this screen's action bar. */
  public void v(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  /** The action bar. */
  public a s() {
    return new a(getActionBar());
  }

  /** The action bar as the screens call it. */
  public static class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
      this.actionBar = actionBar;
    }

    public void o(CharSequence title) {
      actionBar.setTitle(title);
    }

    public void m(boolean showUp) {
      actionBar.setDisplayHomeAsUpEnabled(showUp);
    }
  }
}
