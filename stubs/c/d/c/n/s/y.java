// Stand-in for Firestore's ListenerRegistration: a() stops the listening.
package c.d.c.n.s;

public class y {
  public final r a;
  public final e0 b;
  public final d_2 c;

  public y(r client, e0 listener, d_2 asyncListener) {
    a = client;
    b = listener;
    c = asyncListener;
  }

  public void a() {
    a.listening.remove(b);
  }
}
