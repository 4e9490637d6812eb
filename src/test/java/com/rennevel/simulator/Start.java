/*
 * Shared launch and inspection helpers for the simulator tests, which call launch, picture and
 * storeUrl; the start test only prints the screen.
 */
package com.rennevel.simulator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app on Robolectric's phone and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

  public static String picture(ImageView view) {
    // Maps the drawable back to the resource id it was created from and returns that entry's name,
    // such as "aaa1".
    return view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
  }

  public static String screen(MainActivity activity) {
    if (activity.webShown) {
      return "Web page: " + shadowOf(activity.mWeb.getWebView()).getLastLoadedUrl();
    }
    return "Game: reel shows " + picture(activity.findViewById(R.id.image))
        + ", prize shows " + picture(activity.findViewById(R.id.default_prize));
  }

  public static MainActivity launch(Intent intent) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // setup() runs the activity through resume. Idling then runs work posted to the main looper
    // during startup, so callers see its result.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  public static void storeUrl(String url) {
    RuntimeEnvironment.getApplication().getSharedPreferences("APP", 0).edit().putString("url", url).commit();
  }

  @Test
  public void start() {
    System.out.println(screen(launch(null)));
  }
}
