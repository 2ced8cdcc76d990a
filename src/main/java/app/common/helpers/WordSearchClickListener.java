/*
 * Takes the word typed in the popup and rejects it when it is shorter than two characters.
 * Otherwise it starts kanun_listeDetay with the word and the screen's law id, then closes the
 * popup through close().
 */
package app.common.helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.belnozo.nevramevzuattemelvergi.Kanun_Kunye;
import com.belnozo.nevramevzuattemelvergi.kanun_listeDetay;

/** "Bul" of the word-find popup: lists this law's articles that hold the word. */
public class WordSearchClickListener extends WordSearchCancelClickListener {
  private final EditText wordText;

  public WordSearchClickListener(Kanun_Kunye screen, EditText wordText, Activity activity, PopupWindow popup) {
    super(screen, activity, popup);
    this.wordText = wordText;
  }

  @Override
  public void onClick(View v) {
    // Apostrophes become backticks, as KelimeAra sends them.
    String word = wordText.getText().toString().replace("\'", "`");
    // The length is checked after the replacement, which swaps one character for one and so keeps
    // the length. "a" gets a toast and the popup stays open, while "KDV'li" is sent as "KDV`li".
    if (word.length() < 2) {
      Toast.makeText(activity, "Bulunacak kelime giriniz.", Toast.LENGTH_LONG).show();
      return;
    }
    Intent intent = new Intent(activity, kanun_listeDetay.class);
    intent.putExtra("pBul", word);
    intent.putExtra("pMevzuatID", String.valueOf(screen.mevzuatId));
    activity.startActivity(intent);
    close();
  }
}
