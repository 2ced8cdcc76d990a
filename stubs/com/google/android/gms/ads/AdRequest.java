// Stand-in for the ad service's load request; the ad service is not rebuilt, so the request
// carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {
  }

  /** The request's builder. */
  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
