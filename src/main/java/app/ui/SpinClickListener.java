/*
 * On click, queues work on the list view that uses spin state held in MainActivity. It shows the
 * prize for the previous stop position, except on the first spin. It then picks a new random stop
 * inside a window, moves the window forward by 52, and asks the list's layout manager to scroll to
 * the stop.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevel.simulator.MainActivity;
import com.rennevel.simulator.R;

public final class SpinClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		// post runs the work on the UI thread from the list's message queue.
		activity.findCachedView(R.id.list).post(new Runnable() {
			public final void run() {
                // The prize reflects the stop chosen by the previous click, so the first click has
                // none to show.
                if (!activity.firstSpin) {
					// With 11 items, stop 27 gives 5 and the first image. Remainders outside 0–10
					// hit default, which leaves the current image in place.
					switch (activity.stopPosition % activity.items.size()) {
						case 0:
						case 5:
						case 8:
						case 9:
							((ImageView) activity.findCachedView(R.id.default_prize)).setImageDrawable(activity.getResources().getDrawable(R.drawable.aaa1));
							break;

						case 1:
						case 4:
						case 10:
							((ImageView) activity.findCachedView(R.id.default_prize)).setImageDrawable(activity.getResources().getDrawable(R.drawable.aaa2));
							break;

						case 2:
						case 7:
							((ImageView) activity.findCachedView(R.id.default_prize)).setImageDrawable(activity.getResources().getDrawable(R.drawable.aaa4));
							break;

						case 3:
						case 6:
							((ImageView) activity.findCachedView(R.id.default_prize)).setImageDrawable(activity.getResources().getDrawable(R.drawable.aaa3));
							break;

						default:
							break;
					}
				}

				activity.firstSpin = false;
				activity.windowSize = activity.endValue - activity.startValue;
				// Pick a random position inside the current window, then move the window forward
				activity.stopPosition = activity.random.nextInt(activity.endValue - activity.startValue + 1) + activity.startValue;
				// Moving both bounds keeps the width the same, so 10..20 becomes 62..72.
				activity.startValue += 52;
				activity.endValue += 52;

                RecyclerView listview = (RecyclerView) activity.findCachedView(R.id.list);

                if (!listview.x) {
                    RecyclerView.LayoutManager layout = listview.m_2;
                    // Without a layout manager there is no scroll, but stopPosition and the window
                    // have still advanced.
                    if (layout == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    } else {
                        layout.V0 (listview, listview.g0, activity.stopPosition);
                    }
                }

				Log.d("MYTEG", String.valueOf(activity.stopPosition));
			}
		});
	}

    public final MainActivity activity;

	public SpinClickListener(MainActivity activity) {
		this.activity = activity;
	}

}
