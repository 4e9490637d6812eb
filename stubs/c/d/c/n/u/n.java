// Stand-in for Firestore's ResourcePath: the segments of a path.
package c.d.c.n.u;

import java.util.ArrayList;
import java.util.List;

public class n {
  public final List<String> b;

  n(List<String> segments) {
    b = segments;
  }

  /**
   * Skips empty segments, whereas Firestore's ResourcePath rejects a path containing //.
   */
  public static n s(String path) {
    List<String> segments = new ArrayList<>();
    for (String segment : path.split("/")) {
      if (!segment.isEmpty()) segments.add(segment);
    }
    return new n(segments);
  }

  public int o() {
    return b.size();
  }

  public String d() {
    return String.join("/", b);
  }

  public n g(List<String> segments) {
    return new n(segments);
  }
}
