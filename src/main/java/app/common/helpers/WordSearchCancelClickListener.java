/*
 * Closes the word-find popup together with the soft keyboard it opened. WordSearchClickListener
 * extends this class, shares its screen and activity fields, and calls close() once the search
 * screen has started.
 */
package app.common.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.belnozo.nevramevzuattemelvergi.Kanun_Kunye;

/** "Vazgeç" of the word-find popup: closes the popup and the keyboard that it opened. */
public class WordSearchCancelClickListener implements View.OnClickListener {
  protected final Kanun_Kunye screen;
  protected final Activity activity;
  private final PopupWindow popup;

  public WordSearchCancelClickListener(Kanun_Kunye screen, Activity activity, PopupWindow popup) {
    this.screen = screen;
    this.activity = activity;
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    close();
  }

  /**
   * The keyboard is hidden through the window token of the popup's content view before the popup
   * is dismissed, because a dismissed popup's view no longer holds a token.
   */
  protected void close() {
    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    mgr.hideSoftInputFromWindow(popup.getContentView().getWindowToken(), 0);
    popup.dismiss();
  }
}
