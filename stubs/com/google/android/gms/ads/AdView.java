// Stand-in for the ad service's banner, which is not rebuilt: a plain placeholder with the word
// "Reklam" that loads nothing; a tap on it reaches its listener, as a tap on a real banner does.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import c.c.b.a.a.c_2;
import c.c.b.a.a.f;

public class AdView extends TextView {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("Reklam");
    setGravity(Gravity.CENTER);
    setBackgroundColor(Color.LTGRAY);
    setTextColor(Color.BLACK);
  }

  /** Takes the load request; the stand-in has nothing to load. */
  public void a(f request) {
  }

  public void setAdListener(final c_2 listener) {
    setOnClickListener(view -> listener.g());
  }
}
