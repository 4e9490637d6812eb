// Stand-in for Firestore's document listener: makes the DocumentSnapshot of its document from the data.
package c.d.c.n;

import org.json.JSONObject;

public class c_2 {
  public final d_2 a;
  public final b_2 b;

  public c_2(d_2 document, b_2 listener) {
    a = document;
    b = listener;
  }

  public void a(JSONObject data) {
    b.a(new e_2(a, data));
  }
}
