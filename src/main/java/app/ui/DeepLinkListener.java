/*
 * Handles an app-link callback on the UI thread and picks a url for MainActivity. It uses the link
 * data's "url" query parameter, otherwise the launching view intent's "url" parameter, and
 * otherwise "default".
 */
package app.ui;

import android.net.Uri;

import com.rennevel.simulator.MainActivity;

public final class DeepLinkListener implements c.c.h0.b_2.a_2 {

	@Override
	public final void a(c.c.h0.b_2 appLinkData) {
		activity.runOnUiThread(new Runnable() {
			public final void run() {
				// A missing "url" parameter at any level falls back to "default".
				if (appLinkData != null && appLinkData.a != null) {
					MainActivity.requestUrl(activity, appLinkData.a.getQueryParameter("url") != null

					? appLinkData.a.getQueryParameter("url")
					: "default");
				} else if (MainActivity.isViewIntent(activity)) {

					Uri deepLink = activity.getIntent().getData();

					activity.loadUrlFromDatabase(deepLink == null ? "default"
					: deepLink.getQueryParameter("url") != null ? deepLink.getQueryParameter("url")
					: "default");
				} else {
					activity.loadUrlFromDatabase("default");
				}
			}
		});
	}

    public final MainActivity activity;

	public DeepLinkListener(MainActivity activity) {
		this.activity = activity;
	}

}
