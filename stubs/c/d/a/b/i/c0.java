// Stand-in for Play services' task implementation: keeps its result and runs what waits on it once it is set.
package c.d.a.b.i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * There is no failure or cancellation, unlike in Play services' task.
 */
public class c0<T> extends h_2<T> {
  private T result;
  private boolean complete;
  private final List<Runnable> waiting = new ArrayList<>();

  public void m(T result) {
    List<Runnable> ready;
    synchronized (this) {
      this.result = result;
      complete = true;
      ready = new ArrayList<>(waiting);
      waiting.clear();
    }
    for (Runnable r : ready) r.run();
  }

  public c0<T> d(Executor executor, e_2<? super T> listener) {
    return then(executor, () -> listener.d(result));
  }

  public c0<T> k(Executor executor, Continuation<? super T> continuation) {
    return then(executor, () -> continuation.a(result));
  }

  private c0<T> then(Executor executor, Runnable action) {
    Runnable run = () -> executor.execute(action);
    synchronized (this) {
      if (!complete) {
        waiting.add(run);
        return this;
      }
    }
    run.run();
    return this;
  }
}
