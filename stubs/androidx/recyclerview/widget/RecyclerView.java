// Stand-in for AndroidX's RecyclerView: shows the adapter's item at the position it was scrolled to.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends FrameLayout {
  public List<OnScrollListener> i0;
  public boolean x;
  public LayoutManager m_2;
  public final State g0 = new State();
  public int position;
  private Adapter adapter;
  private ViewHolder holder;
  private OnFlingListener onFlingListener;

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LayoutManager getLayoutManager() {
    return m_2;
  }

  public void setLayoutManager(LayoutManager layout) {
    m_2 = layout;
  }

  public Adapter getAdapter() {
    return adapter;
  }

  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
    removeAllViews();
    holder = null;
    show(0);
  }

  public OnFlingListener getOnFlingListener() {
    return onFlingListener;
  }

  public void setOnFlingListener(OnFlingListener listener) {
    onFlingListener = listener;
  }

  public String x() {
    return " " + super.toString() + ", adapter:" + adapter + ", layout:" + m_2 + ", position:" + position;
  }

  // Unlike AndroidX's RecyclerView, which lays out children through its LayoutManager, this keeps
  // one holder made on first use and rebinds it to one position.
  public void show(int position) {
    if (adapter == null || position >= adapter.getItemCount()) return;
    this.position = position;
    if (holder == null) {
      holder = adapter.onCreateViewHolder(this, 0);
      addView(holder.itemView);
    }
    adapter.onBindViewHolder(holder, position);
  }

  public abstract static class Adapter<VH extends ViewHolder> {
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract int getItemCount();
  }

  public abstract static class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }

  public abstract static class LayoutManager {
    public void V0(RecyclerView view, State state, int position) {
      view.show(position);
    }
  }

  public static class State {
  }

  public abstract static class OnScrollListener {
  }

  public abstract static class OnFlingListener {
  }
}
