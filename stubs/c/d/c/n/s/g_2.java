// Stand-in for Firestore's DatabaseInfo.
package c.d.c.n.s;

public class g_2 {
  public final String a;
  public final String b;
  public final String c;
  public final boolean d;

  public g_2(String databaseId, String persistenceKey, String host, boolean ssl) {
    a = databaseId;
    b = persistenceKey;
    c = host;
    d = ssl;
  }
}
