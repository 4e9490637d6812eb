// Stand-in for FirebaseApp: the default app and its registry of components (here Firestore's).
package c.d.c;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
  private static c_2 defaultApp;
  private boolean deleted;
  public final Registry d = new Registry();

  /**
   * Made on demand here; FirebaseApp.getInstance() throws if none was initialized.
   */
  public static synchronized c_2 b() {
    if (defaultApp == null) {
      defaultApp = new c_2();
      defaultApp.d.components.put(c.d.c.n.k.class, new c.d.c.n.k(defaultApp));
    }
    return defaultApp;
  }

  public void a() {
    if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
  }

  public static class Registry {
    final Map<Class<?>, Object> components = new HashMap<>();

    public <T> T a(Class<T> type) {
      return type.cast(components.get(type));
    }
  }
}
