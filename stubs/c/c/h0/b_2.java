// Stand-in for Facebook's AppLinkData: the deferred link is the one named by the system property facebook.deferred_link.
package c.c.h0;

import android.content.Context;
import android.net.Uri;

public class b_2 {
  public final Uri a;

  public b_2(Uri targetUri) {
    a = targetUri;
  }

  public interface a_2 {
    void a(b_2 appLinkData);
  }

  /**
   * Answers at once, unlike Facebook's, which fetches on a background thread.
   */
  public static void b(Context context, a_2 handler) {
    String link = System.getProperty("facebook.deferred_link");
    handler.a(link == null ? null : new b_2(Uri.parse(link)));
  }
}
