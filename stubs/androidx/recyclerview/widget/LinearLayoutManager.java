// Stand-in for AndroidX's LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public static final int HORIZONTAL = 0;

  /**
   * Arguments are ignored here; AndroidX's LinearLayoutManager keeps the orientation and reverse
   * flag.
   */
  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
  }
}
