/*
 * Fills KAVRAM with six rows, one of them empty and one a duplicate. It checks that Kavramlar
 * lists the four distinct non-empty names in order, filters them by prefix from the button and
 * from the keyboard's search action, opens a concept's case law, and keeps a tapped banner hidden
 * on later screens.
 */
package com.belnozo.nevramevzuattemelvergi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class KavramlarTest {
  private Kavramlar screen;
  private ListView list;
  private EditText search;

  @Before
  public void openTheConcepts() {
    // Neither the empty row nor the second "Vergi" may show. The expected order puts names
    // starting with "İ" after the plain ASCII letters, as a byte-wise order does.
    for (String concept : new String[] {"Vergi", "İstisna", "", "Vergi", "Muafiyet", "İade"}) {
      Screens.write("INSERT INTO KAVRAM (Kavram) VALUES (?)", concept);
    }
    screen = Robolectric.buildActivity(Kavramlar.class).setup().get();
    list = (ListView) screen.findViewById(R.id.list);
    search = (EditText) screen.findViewById(R.id.txtKavramAra);
  }

  private List<String> shown() {
    shadowOf(list).populateItems();
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i)).getText().toString());
    }
    return names;
  }

  @Test
  public void listsTheConceptsAndFiltersThemByPrefix() {
    assertEquals("İçtihat Kavramlar Listesi", screen.getSupportActionBar().getTitle());
    assertEquals(List.of("Muafiyet", "Vergi", "İade", "İstisna"), shown());

    // The lower-case "istisna" must still match "İstisna", so the filter ignores Turkish letter
    // case.
    search.setText("istisna");
    screen.findViewById(R.id.ButMaddeyeGitListe).performClick();
    assertEquals(List.of("İstisna"), shown());

    search.setText("");
    screen.findViewById(R.id.ButMaddeyeGitListe).performClick();
    // An empty search brings back all four names, and none of the screen's cursors may stay open
    // after the refills.
    assertEquals(List.of("Muafiyet", "Vergi", "İade", "İstisna"), shown());
    assertEquals(0, Screens.openCursors(Kavramlar.class));
  }

  @Test
  public void theKeyboardSearchWantsThreeCharacters() {
    // "mu" has only two characters, so the keyboard search shows an alert and the list keeps all
    // four names. The three-character "muA" then narrows the list to "Muafiyet" without regard to
    // case.
    search.setText("mu");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bulunanacak kelime giriniz", shadowOf(alert).getMessage().toString());
    assertEquals(4, shown().size());

    search.setText("muA");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(List.of("Muafiyet"), shown());
  }

  @Test
  public void aTapOnAConceptOpensItsCaseLaw() {
    shown();
    // Child 3 of the sorted list is "İstisna". The intent carries that name and an empty law
    // number, as ConceptAdapter sends them.
    list.getChildAt(3).performClick();
    Intent caseLaw = Screens.started(screen, ictihatlar.class);
    assertEquals("İstisna", caseLaw.getStringExtra("pKavram"));
    assertEquals("", caseLaw.getStringExtra("pMevzuatNo"));
  }

  @Test
  public void aTappedBannerStaysHiddenOnTheNextScreen() {
    View banner = screen.findViewById(R.id.lyreklam);
    assertEquals(View.VISIBLE, banner.getVisibility());
    // Tapping the banner hides it at once. Through the flag that AdManager stores, a law summary
    // opened afterwards also starts without a banner.
    banner.performClick();
    assertEquals(View.GONE, banner.getVisibility());

    Screens.addLaw(5, "Katma Değer Vergisi Kanunu", "3065");
    assertEquals(View.GONE, Screens.openLaw(0).findViewById(R.id.lyreklam).getVisibility());
  }
}
