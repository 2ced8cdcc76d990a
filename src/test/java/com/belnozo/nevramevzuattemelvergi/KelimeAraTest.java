/*
 * Checks the word search form: the toggle buttons for legislation types, the boxes for where to
 * search, and the extras sent to AramaSonucuListesi. It also checks the toasts for a missing word
 * or place, and that cancel finishes the screen.
 */
package com.belnozo.nevramevzuattemelvergi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KelimeAraTest {
  private KelimeAra screen;

  @Before
  public void openTheForm() {
    screen = Robolectric.buildActivity(KelimeAra.class).setup().get();
  }

  private Button button(int id) {
    return (Button) screen.findViewById(id);
  }

  private void search(String word) {
    ((EditText) screen.findViewById(R.id.TxtBulunacakKelime)).setText(word);
    button(R.id.ButpopKelimeBul).performClick();
  }

  @Test
  public void searchesTheSelectedTypesAndPlaces() {
    // butKanun starts selected. Teblig is tapped on, and Yonetmelik is tapped on and then off, so
    // its text is white while selected and grey_40 again after.
    assertTrue(button(R.id.butKanun).isSelected());
    button(R.id.butTeblig).performClick();
    button(R.id.butYonetmelik).performClick();
    assertEquals(Color.WHITE, button(R.id.butYonetmelik).getCurrentTextColor());
    button(R.id.butYonetmelik).performClick();
    assertFalse(button(R.id.butYonetmelik).isSelected());
    assertEquals(screen.getColor(R.color.grey_40), button(R.id.butYonetmelik).getCurrentTextColor());
    ((CheckBox) screen.findViewById(R.id.chkBaslik)).setChecked(true);

    // The apostrophe must arrive as a backtick, as WordSearchClickListener also sends it.
    search("KDV'li");
    Intent results = Screens.started(screen, AramaSonucuListesi.class);
    assertEquals("KDV`li", results.getStringExtra("pBul"));
    // The selected types arrive together as one comma-joined string in pMevzuatTuru.
    assertEquals("0,1,4", results.getStringExtra("pMevzuatTuru"));
    assertEquals("", results.getStringExtra("pMevzuatID"));
    // Only chkBaslik is checked, so pBasliktaAra is "1" and pDetaydaAra is empty. The law id and
    // the update number are empty because this form searches across laws.
    assertEquals("1", results.getStringExtra("pBasliktaAra"));
    assertEquals("", results.getStringExtra("pDetaydaAra"));
    assertEquals("", results.getStringExtra("pGuncellemeNo"));
  }

  @Test
  public void asksForAWordAndAPlaceAndCancelCloses() {
    ((CheckBox) screen.findViewById(R.id.chkDetay)).setChecked(true);
    // With a place checked, "a" fails the word check. With no place checked, "kdv" fails the place
    // check. Each check therefore stops the search alone, and no screen starts.
    search("a");
    assertEquals("Bulunacak kelime giriniz.", ShadowToast.getTextOfLatestToast());
    ((CheckBox) screen.findViewById(R.id.chkDetay)).setChecked(false);
    search("kdv");
    assertEquals("Arama Yeri Seçiniz.(Detay-Başlık)", ShadowToast.getTextOfLatestToast());
    assertNull(Screens.next(screen));

    // Cancel must finish the screen.
    button(R.id.butpopKelimeBulVazgec).performClick();
    assertTrue(screen.isFinishing());
  }
}
