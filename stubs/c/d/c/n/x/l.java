// Stand-in for Firestore's executors: a runs its work at once.
package c.d.c.n.x;

import java.util.concurrent.Executor;

public final class l {
  public static final Executor a = Runnable::run;
}
