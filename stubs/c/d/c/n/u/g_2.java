// Stand-in for Firestore's DocumentKey.
package c.d.c.n.u;

public class g_2 {
  public final n b;

  public g_2(n path) {
    b = path;
  }
}
