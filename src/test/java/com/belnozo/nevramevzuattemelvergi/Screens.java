package com.belnozo.nevramevzuattemelvergi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import app.common.helpers.DbHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

/** What the tests share: the app's database, and the screens opened as the app opens them. */
final class Screens {
  private Screens() {
  }

  /** Runs the statement on the app's database, as the app will find it. */
  static void write(String sql, Object... args) {
    SQLiteDatabase database = new DbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    database.execSQL(sql, args);
    database.close();
  }

  static void addLaw(int id, String name, String number) {
    write("INSERT INTO Fihrist VALUES (?, ?, ?, '01.01.2000', '23000', '15.03.2024')", id, name, number);
  }

  /** The launcher, with the laws that the test put in the database. */
  static AnaSayfa launcher() {
    return Robolectric.buildActivity(AnaSayfa.class).setup().get();
  }

  /** Taps the launcher's row at that place and opens the law summary that the tap starts. */
  static Kanun_Kunye openLaw(int position) {
    AnaSayfa launcher = launcher();
    shadowOf((ListView) launcher.findViewById(R.id.list)).performItemClick(position);
    return Robolectric.buildActivity(Kanun_Kunye.class, next(launcher)).setup().windowFocusChanged(true).get();
  }

  /** The intent that the screen started last; it must be for that screen. */
  static Intent started(Activity screen, Class<? extends Activity> expected) {
    Intent intent = next(screen);
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return intent;
  }

  static Intent next(Activity screen) {
    return shadowOf(screen).getNextStartedActivity();
  }

  /** How many cursors that the screen's own code opened are still open. */
  static int openCursors(Class<? extends Activity> screen) {
    int open = 0;
    for (Throwable opened : ShadowCloseGuard.getErrors()) {
      if (opened.getMessage().contains("AbstractCursor.close")) {
        for (StackTraceElement frame : opened.getStackTrace()) {
          if (frame.getClassName().equals(screen.getName())) {
            open++;
            break;
          }
        }
      }
    }
    return open;
  }
}
