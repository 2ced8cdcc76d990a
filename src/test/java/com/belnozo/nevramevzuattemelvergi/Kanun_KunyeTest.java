/*
 * Opens the law summary the way the app does, by tapping a launcher row, then checks the texts it
 * shows, the extras each button sends, and the word-find popup and go-to-article dialog. Their
 * toasts and extras match WordSearchClickListener and GoToArticleClickListener.
 */
package com.belnozo.nevramevzuattemelvergi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Kanun_KunyeTest {
  private Kanun_Kunye screen;

  @Before
  public void openTheLaw() {
    // The launcher sorts by name, so row 0 is "Katma…" with id 5 and row 1 is "Ödeme…". The second
    // law's number is a single space, which the screen must show and send as empty text.
    Screens.addLaw(5, "Katma Değer Vergisi Kanunu", "3065");
    Screens.addLaw(9, "Ödeme Kaydedici Cihazlar", " ");
    screen = Screens.openLaw(0);
  }

  private String text(int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private Intent tap(int id, Class<? extends Activity> expected) {
    screen.findViewById(id).performClick();
    return Screens.started(screen, expected);
  }

  @Test
  public void showsTheSummaryAndItsArrowClosesIt() {
    assertEquals("Mevzuat", screen.getSupportActionBar().getTitle());
    assertEquals("Katma Değer Vergisi Kanunu", text(R.id.txtKanunAdi));
    assertEquals("3065", text(R.id.TxtKanunNo));
    // The date and the gazette number are the fixed values that Screens.addLaw writes into every
    // row.
    assertEquals("Resmi G. Tarihi      : 01.01.2000\nResmi G. No           : 23000", text(R.id.txtKunyeRg));
    assertEquals("Güncellenme Tarihi : 15.03.2024", text(R.id.txtKunyeGuncelleme));
    // No test in this class taps the banner, and AdManager's flag starts false, so the banner
    // shows.
    assertEquals(View.VISIBLE, screen.findViewById(R.id.lyreklam).getVisibility());

    ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getChildAt(0).performClick();
    assertTrue(screen.isFinishing());

    screen = Screens.openLaw(1);
    assertEquals("Ödeme Kaydedici Cihazlar", text(R.id.txtKanunAdi));
    assertEquals("", text(R.id.TxtKanunNo));
    assertEquals("", tap(R.id.ly_ilgiliMevzuat, Kunye_IlgiliMevzuat.class).getStringExtra("pAnaMevzuatNo"));
    // Screens.openCursors counts close-guard reports for cursors opened from Kanun_Kunye. After
    // two summaries have been opened, none may be left open.
    assertEquals(0, Screens.openCursors(Kanun_Kunye.class));
  }

  @Test
  public void eachButtonOpensItsScreenWithTheLaw() {
    // Screens.started takes each started intent off the queue, so each tap below is checked
    // against its own intent only.
    Intent list = tap(R.id.ly_listegorunum, kanun_listeDetay.class);
    assertEquals("", list.getStringExtra("pBul"));
    assertEquals("5", list.getStringExtra("pMevzuatID"));
    Intent tree = tap(R.id.ly_agacGorunum, kanun_liste.class);
    // The tree view starts at parent "0" for this law.
    assertEquals("0", tree.getStringExtra("pParentID"));
    assertEquals("5", tree.getStringExtra("pMevzuatID"));
    assertEquals("5", tap(R.id.ly_IsaretliMaddeler, IsaretlediklerimListesi.class).getStringExtra("pMevzuatID"));
    assertEquals("3065", tap(R.id.ly_ilgiliMevzuat, Kunye_IlgiliMevzuat.class).getStringExtra("pAnaMevzuatNo"));
    Intent caseLaw = tap(R.id.ly_ilgiliIctihatlar, ictihatlar.class);
    assertEquals("3065", caseLaw.getStringExtra("pMevzuatNo"));
    // The case-law screen gets the law number and an empty concept, the reverse of what
    // ConceptAdapter sends.
    assertEquals("", caseLaw.getStringExtra("pKavram"));
    assertEquals("5", tap(R.id.ly_EkleriGoster, EkBelgeler.class).getStringExtra("pMevzuatID"));
  }

  @Test
  public void findsAWordOfTwoOrMoreCharactersInTheLaw() {
    screen.findViewById(R.id.ly_KelimeBul).performClick();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    View content = popup.getContentView();
    EditText word = (EditText) content.findViewById(R.id.TxtBulunacakKelime);
    word.setText("a");
    // "a" is one character, below the two required, so the only result is the toast. No screen
    // starts and the popup stays open.
    content.findViewById(R.id.ButpopKelimeBul).performClick();
    assertEquals("Bulunacak kelime giriniz.", ShadowToast.getTextOfLatestToast());
    assertNull(Screens.next(screen));
    assertTrue(popup.isShowing());

    word.setText("KDV'li");
    content.findViewById(R.id.ButpopKelimeBul).performClick();
    Intent found = Screens.started(screen, kanun_listeDetay.class);
    // The apostrophe arrives as a backtick, and close() has dismissed the popup.
    assertEquals("KDV`li", found.getStringExtra("pBul"));
    assertEquals("5", found.getStringExtra("pMevzuatID"));
    assertFalse(popup.isShowing());

    screen.findViewById(R.id.ly_KelimeBul).performClick();
    popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // A second popup is opened so that its cancel button is tested on its own.
    popup.getContentView().findViewById(R.id.butpopKelimeBulVazgec).performClick();
    assertFalse(popup.isShowing());
  }

  @Test
  public void goesToTheArticleNumberTyped() {
    screen.findViewById(R.id.ly_maddeye_git).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // With the number field still empty, Git must only show the toast.
    dialog.findViewById(R.id.ButMaddeyeGit).performClick();
    assertEquals("Madde numarası giriniz.", ShadowToast.getTextOfLatestToast());
    assertNull(Screens.next(screen));
    assertTrue(dialog.isShowing());

    ((EditText) dialog.findViewById(R.id.TxtMaddeNumarasi)).setText("12");
    dialog.findViewById(R.id.ButMaddeyeGit).performClick();
    Intent article = Screens.started(screen, kanun_listeDetay.class);
    assertEquals("12", article.getStringExtra("pMaddeNo"));
    assertEquals("", article.getStringExtra("pBul"));
    assertEquals("5", article.getStringExtra("pMevzuatID"));
    assertFalse(dialog.isShowing());

    screen.findViewById(R.id.ly_maddeye_git).performClick();
    dialog = ShadowDialog.getLatestDialog();
    // Cancel alone must dismiss a fresh dialog.
    dialog.findViewById(R.id.butMaddeyeGitVazgec).performClick();
    assertFalse(dialog.isShowing());
  }
}
