// Stand-in for the ad service's load request (shrunk name c.c.b.a.a.f); the ad service is not
// rebuilt, so the request carries nothing.
package c.c.b.a.a;

public class f {
  public f(a_2 builder) {
  }

  /** The request's builder. */
  public static class a_2 {
  }
}
