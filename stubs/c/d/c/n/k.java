// Stand-in for Firestore's component: the Firestore instances of one app, by database.
package c.d.c.n;

import android.app.AppGlobals;
import android.content.Context;
import c.d.c.c_2;
import java.util.HashMap;
import java.util.Map;

public class k {
  public final Map<String, h_2> a = new HashMap<>();
  public final c_2 b;
  public final Context c_4 = AppGlobals.getInitialApplication();
  // Credentials and metadata providers: there are none here.
  public final Object d = null;
  public final Object e = null;

  public k(c_2 app) {
    b = app;
  }
}
