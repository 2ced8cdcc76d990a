/*
 * Closes the go-to-article dialog together with the soft keyboard it opened.
 * GoToArticleClickListener extends this class, shares its screen and activity fields, and calls
 * close() once the article screen has started.
 */
package app.common.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belnozo.nevramevzuattemelvergi.Kanun_Kunye;

/** "Vazgeç" of the go-to-article dialog: closes the dialog and the keyboard that it opened. */
public class GoToArticleCancelClickListener implements View.OnClickListener {
  protected final Kanun_Kunye screen;
  protected final Activity activity;
  private final Dialog dialog;

  public GoToArticleCancelClickListener(Kanun_Kunye screen, Activity activity, Dialog dialog) {
    this.screen = screen;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    close();
  }

  /**
   * The keyboard is hidden through the token of the dialog's decor view before the dialog is
   * dismissed, because a dismissed window's view no longer holds a token.
   */
  protected void close() {
    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    mgr.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0);
    dialog.dismiss();
  }
}
