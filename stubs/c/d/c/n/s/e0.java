// Stand-in for Firestore's QueryListener.
package c.d.c.n.s;

import c.d.c.n.s.j.a_2;
import org.json.JSONObject;

public class e0 {
  public final d0 a;
  public final a_2 b;
  public final d_2 c;

  public e0(d0 query, a_2 options, d_2 listener) {
    a = query;
    b = options;
    c = listener;
  }

  public void a(JSONObject data) {
    c.a(data);
  }
}
