// Stand-in for Firestore's AsyncEventListener: passes events on on its executor.
package c.d.c.n.s;

import c.d.c.n.c_2;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public class d_2 {
  public final Executor a;
  public final c_2 b;

  public d_2(Executor executor, c_2 listener) {
    a = executor;
    b = listener;
  }

  public void a(JSONObject data) {
    a.execute(() -> b.a(data));
  }
}
