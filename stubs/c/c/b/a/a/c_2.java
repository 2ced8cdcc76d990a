// Stand-in for the ad service's banner listener (shrunk name c.c.b.a.a.c_2).
package c.c.b.a.a;

public abstract class c_2 {
  /** Heard when the banner is tapped. */
  public abstract void g();
}
