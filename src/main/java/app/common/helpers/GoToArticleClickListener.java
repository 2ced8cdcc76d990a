/*
 * Reads the article number typed in the dialog and starts kanun_listeDetay for the law whose
 * mevzuatId the screen holds, with an empty search word. It then closes the dialog and keyboard
 * through the inherited close().
 */
package app.common.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belnozo.nevramevzuattemelvergi.Kanun_Kunye;
import com.belnozo.nevramevzuattemelvergi.kanun_listeDetay;

/** "Git" of the go-to-article dialog: shows this law's list at the article typed. */
public class GoToArticleClickListener extends GoToArticleCancelClickListener {
  private final EditText numberText;

  public GoToArticleClickListener(Kanun_Kunye screen, EditText numberText, Activity activity, Dialog dialog) {
    super(screen, activity, dialog);
    this.numberText = numberText;
  }

  @Override
  public void onClick(View v) {
    String number = numberText.getText().toString();
    // An empty field gets a toast, starts nothing and leaves the dialog open. Any other text, even
    // non-digits, is sent in pMaddeNo as typed, for example "12".
    if (number.isEmpty()) {
      Toast.makeText(activity, "Madde numarası giriniz.", Toast.LENGTH_LONG).show();
      return;
    }
    Intent intent = new Intent(activity, kanun_listeDetay.class);
    intent.putExtra("pMevzuatID", String.valueOf(screen.mevzuatId));
    intent.putExtra("pBul", "");
    intent.putExtra("pMaddeNo", number);
    activity.startActivity(intent);
    close();
  }
}
