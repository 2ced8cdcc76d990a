package com.belnozo.nevramevzuattemelvergi;

import b.b.k.j;

/** A screen that the first commit's screens start; what it shows is not part of this app yet. */
public class kanun_liste extends j {
}
