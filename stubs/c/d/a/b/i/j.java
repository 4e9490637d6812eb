// Stand-in for Play services' executors: a runs its work on the main looper.
package c.d.a.b.i;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class j {
  public static final Executor a = work -> new Handler(Looper.getMainLooper()).post(work);
}
