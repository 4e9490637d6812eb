// Stand-in for Firestore's one-time get: the first snapshot completes the task and ends the listening.
package c.d.c.n;

import c.d.a.b.i.i;
import c.d.c.n.s.y;
import c.d.c.n.x.l;

public class b_2 {
  public final i<e_2> a;
  public final i<y> b;
  public final p c;

  public b_2(i<e_2> snapshotSource, i<y> registrationSource, p source) {
    a = snapshotSource;
    b = registrationSource;
    c = source;
  }

  public void a(e_2 snapshot) {
    b.a.d(l.a, registration -> registration.a());
    a.a.m(snapshot);
  }
}
