// Stand-in for Firestore's listen step: the client listens to the query and hands it the document.
package c.d.c.n.s;

public class p implements Runnable {
  public final r a;
  public final e0 b;

  public p(r client, e0 listener) {
    a = client;
    b = listener;
  }

  @Override
  public void run() {
    a.listening.add(b);
    b.a(a.a(b.a.e));
  }
}
