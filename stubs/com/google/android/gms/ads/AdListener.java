// Stand-in for the ad service's banner listener.
package com.google.android.gms.ads;

public abstract class AdListener {
  /** Heard when the banner is tapped. */
  public abstract void onAdClicked();
}
