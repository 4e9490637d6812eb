// Stand-in for AndroidX's SnapHelper: b() snaps the list to the item it shows.
package b.r.d;

import androidx.recyclerview.widget.RecyclerView;

public abstract class z extends RecyclerView.OnFlingListener {
  public RecyclerView a;
  public final RecyclerView.OnScrollListener b = new RecyclerView.OnScrollListener() {
  };

  public void b() {
    a.show(a.position);
  }
}
