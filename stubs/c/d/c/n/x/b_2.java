// Stand-in for Firestore's queued call: what the AsyncQueue runs.
package c.d.c.n.x;

public class b_2 implements Runnable {
  public final Runnable a;

  public b_2(Runnable work) {
    a = work;
  }

  @Override
  public void run() {
    a.run();
  }
}
