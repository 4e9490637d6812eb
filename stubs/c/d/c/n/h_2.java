// Stand-in for FirebaseFirestore: its settings, its queue and its client, made on first use.
package c.d.c.n;

import android.content.Context;
import c.d.c.c_2;
import c.d.c.n.s.r;
import c.d.c.n.x.AsyncQueue;

public class h_2 {
  public final Context a;
  public final String b;
  public final String c_4;
  public final Object d;
  public final AsyncQueue e = new AsyncQueue();
  public final Settings f = new Settings();
  public volatile r g;
  public final Object h;

  h_2(Context context, String database, String persistenceKey, Object credentials, Object metadata) {
    a = context;
    b = database;
    c_4 = persistenceKey;
    d = credentials;
    h = metadata;
  }

  public static h_2 a(Context context, c_2 app, Object credentials, String database, k registry, Object metadata) {
    return new h_2(context, database, "[DEFAULT]", credentials, metadata);
  }

  public static class Settings {
    /**
     * The host defaults to localhost here; Firestore's default host is firestore.googleapis.com.
     */
    public String a = "localhost";
    public boolean b;
  }
}
