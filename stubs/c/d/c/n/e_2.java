// Stand-in for Firestore's DocumentSnapshot: a document's fields, none when it does not exist.
package c.d.c.n;

import org.json.JSONObject;

public class e_2 {
  public final d_2 a;
  public final JSONObject b;

  public e_2(d_2 document, JSONObject data) {
    a = document;
    b = data;
  }

  public <T> T a(String field, Class<T> type) {
    return b == null || !b.has(field) ? null : type.cast(b.opt(field));
  }
}
