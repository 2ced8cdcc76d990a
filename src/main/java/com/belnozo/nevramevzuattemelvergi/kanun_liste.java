package com.belnozo.nevramevzuattemelvergi;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that the app's screens open; what it shows is not part of this app yet. */
public class kanun_liste extends AppCompatActivity {
}
