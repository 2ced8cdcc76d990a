/*
 * Lists the laws of Fihrist sorted by name from a cursor that stays open for the screen's life. A
 * tapped row opens the law summary, and two buttons open the concepts screen and the word search
 * screen.
 */
package com.belnozo.nevramevzuattemelvergi;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.common.helpers.DbHelper;

/** The launcher: the laws of Fihrist by name, and the concepts and word search screens. */
public class AnaSayfa extends AppCompatActivity {
  // The list reads from this cursor while the screen lives; it is closed when the screen goes.
  private Cursor cur;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ly_anasayfa);

    DbHelper dbHelper = new DbHelper(this);
    dbHelper.prepareDatabase();
    // MevzuatID is renamed _id because SimpleCursorAdapter needs an _id column. That value is the
    // id that onItemClick receives.
    cur = dbHelper.getReadableDatabase()
        .rawQuery("SELECT MevzuatID AS _id, Adi FROM Fihrist ORDER BY Adi", null);

    ListView list = (ListView) findViewById(R.id.list);
    list.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cur,
        new String[] {"Adi"}, new int[] {android.R.id.text1}, 0));
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(AnaSayfa.this, Kanun_Kunye.class);
        // The id is the row's MevzuatID, not its position. Tapping the second row of "Gelir…" (id
        // 3) and "Vergi…" (id 7) sends "7".
        intent.putExtra("pMevzuatID", String.valueOf(id));
        startActivity(intent);
      }
    });

    findViewById(R.id.butKavramlar).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(AnaSayfa.this, Kavramlar.class));
      }
    });
    findViewById(R.id.butKelimeAra).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(AnaSayfa.this, KelimeAra.class));
      }
    });
  }

  @Override
  protected void onDestroy() {
    // The adapter reads this cursor for as long as the screen lives, so it can only be closed
    // here, when the screen goes.
    cur.close();
    super.onDestroy();
  }
}
