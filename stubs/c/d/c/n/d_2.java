// Stand-in for Firestore's DocumentReference.
package c.d.c.n;

import c.d.c.n.u.g_2;

public class d_2 {
  public final g_2 a;
  public final h_2 b;

  public d_2(g_2 key, h_2 firestore) {
    a = key;
    b = firestore;
  }
}
