package app.common.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** Remembers, in the app's preferences, whether a banner has hidden itself. */
public class AdManager {
  private static final String HIDE_ADS = "reklamGizle";
  private final SharedPreferences preferences;

  public AdManager(Context context, Activity activity) {
    preferences = context.getSharedPreferences("reklam", Context.MODE_PRIVATE);
  }

  /** False on a new install, so that banners show. */
  public boolean shouldHideAds() {
    return preferences.getBoolean(HIDE_ADS, false);
  }

  /** Called when a banner has hidden itself: screens opened afterwards start without one. */
  public void onAdHidden() {
    preferences.edit().putBoolean(HIDE_ADS, true).apply();
  }
}
