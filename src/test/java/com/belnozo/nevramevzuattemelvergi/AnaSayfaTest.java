/*
 * Checks that the launcher lists the laws by name whatever order they were inserted in, sends the
 * tapped law's id, and opens the concepts and word search screens from their buttons.
 */
package com.belnozo.nevramevzuattemelvergi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnaSayfaTest {

  @Test
  public void listsTheLawsByNameAndOpensTheTappedOne() {
    Screens.addLaw(7, "Vergi Usul Kanunu", "213");
    Screens.addLaw(3, "Gelir Vergisi Kanunu", "193");
    AnaSayfa launcher = Screens.launcher();
    ListView list = (ListView) launcher.findViewById(R.id.list);
    shadowOf(list).populateItems();
    assertEquals(2, list.getChildCount());
    assertEquals("Gelir Vergisi Kanunu", ((TextView) list.getChildAt(0)).getText().toString());
    assertEquals("Vergi Usul Kanunu", ((TextView) list.getChildAt(1)).getText().toString());

    // Position 1 is "Vergi Usul Kanunu", which was added with id 7. The extra must therefore be
    // "7", which shows that the id comes from MevzuatID and not from the position.
    shadowOf(list).performItemClick(1);
    assertEquals("7", Screens.started(launcher, Kanun_Kunye.class).getStringExtra("pMevzuatID"));

    launcher.findViewById(R.id.butKavramlar).performClick();
    Screens.started(launcher, Kavramlar.class);
    launcher.findViewById(R.id.butKelimeAra).performClick();
    Screens.started(launcher, KelimeAra.class);
  }
}
