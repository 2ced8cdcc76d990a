// Stand-in for the ad service's banner, which is not rebuilt: a plain placeholder with the word
// "Reklam" that loads nothing; a tap on it reaches its listener, as a tap on a real banner does.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("Reklam");
    setGravity(Gravity.CENTER);
    setBackgroundColor(Color.LTGRAY);
    setTextColor(Color.BLACK);
  }

  /** Takes the load request; the stand-in has nothing to load. */
  public void loadAd(AdRequest request) {
  }

  public void setAdListener(final AdListener listener) {
    setOnClickListener(view -> listener.onAdClicked());
  }
}
