// Stand-in for AppCompat's Toolbar, whose AAR and resources can't be used here: the platform's
// Toolbar under AppCompat's name, so that layouts inflate it and setActionBar takes it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
