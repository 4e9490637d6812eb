// Stand-in for Firestore's client: its backend is the documents file, JSON keyed by document path,
// named by the system property firestore.documents and read at each lookup.
package c.d.c.n.s;

import android.content.Context;
import c.d.c.n.h_2;
import c.d.c.n.u.n;
import c.d.c.n.x.AsyncQueue;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class r {
  public final g_2 a;
  public final AsyncQueue c_4;
  public final List<e0> listening = new ArrayList<>();
  private boolean terminated;

  public r(Context context, g_2 databaseInfo, h_2.Settings settings, Object credentials, AsyncQueue queue, Object metadata) {
    a = databaseInfo;
    c_4 = queue;
  }

  public void b() {
    if (terminated) throw new IllegalStateException("The client has already been terminated");
  }

  JSONObject a(n path) {
    try {
      String file = System.getProperty("firestore.documents", "stubs/firestore.json");
      return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).optJSONObject(path.d());
    } catch (IOException | JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
