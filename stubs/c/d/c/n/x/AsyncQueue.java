// Stand-in for Firestore's AsyncQueue: runs its work in order on the main looper.
package c.d.c.n.x;

import android.os.Handler;
import android.os.Looper;

public class AsyncQueue {
  /**
   * Main looper here; Firestore's AsyncQueue runs on its own worker thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  public void a(b_2 work) {
    handler.post(work);
  }
}
