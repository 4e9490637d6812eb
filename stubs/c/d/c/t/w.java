// Stand-in for Firebase Messaging's topics subscriber: keeps the topics it was subscribed to.
package c.d.c.t;

import java.util.LinkedHashSet;
import java.util.Set;

public class w {
  public final Set<String> a = new LinkedHashSet<>();
}
