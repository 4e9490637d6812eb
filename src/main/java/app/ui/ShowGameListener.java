/*
 * On click, shows the activity's web fragment and hides the game layout, but only when the
 * activity reports a connection and webShown is set. Otherwise it shows a toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.rennevel.simulator.MainActivity;
import com.rennevel.simulator.R;

public final class ShowGameListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		if (MainActivity.isConnected(activity, activity.getApplicationContext()) && activity.webShown) {
			activity.getFragmentManager().beginTransaction().show(MainActivity.getWebFragment(activity)).commit();
			// Hides the game layout so the shown fragment is not covered by it.
			activity.findCachedView(R.id.gameLayout).setVisibility(View.GONE);
		} else {
            Toast.makeText(activity, "Soon...", Toast.LENGTH_LONG).show();
		}
	}

    public final MainActivity activity;

	public ShowGameListener(MainActivity activity) {
		this.activity = activity;
	}

}
