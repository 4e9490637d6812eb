/*
 * Checks the help button. With a stored URL it hides the game and shows the web fragment; without
 * one it only shows a "Soon..." toast.
 */
package com.rennevel.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowGameListenerTest {

  @Test
  public void helpShowsThePageAndHidesTheGame() {
    Start.storeUrl("https://example.com/");
    MainActivity activity = Start.launch(null);
    View game = activity.findViewById(R.id.gameLayout);
    // The game is forced visible and the web fragment hidden first, so the click has to reverse
    // both.
    game.setVisibility(View.VISIBLE);
    activity.getFragmentManager().beginTransaction().hide(activity.mWeb).commit();
    shadowOf(Looper.getMainLooper()).idle();

    activity.findViewById(R.id.helpProject).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, game.getVisibility());
    assertFalse(activity.mWeb.isHidden());
  }

  @Test
  public void helpWithoutPageSaysSoon() {
    System.clearProperty("firestore.documents");
    System.clearProperty("facebook.deferred_link");
    MainActivity activity = Start.launch(null);
    // The toast is checked without idling the looper, so it must be shown during the click itself.
    activity.findViewById(R.id.helpProject).performClick();
    assertEquals("Soon...", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.gameLayout).getVisibility());
  }
}
