// Stand-in for Firestore's Query.
package c.d.c.n.s;

import c.d.c.n.u.n;

public class d0 {
  public final n e;

  d0(n path) {
    e = path;
  }

  public static d0 a(n path) {
    return new d0(path);
  }
}
