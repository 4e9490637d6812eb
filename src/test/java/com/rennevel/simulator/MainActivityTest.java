package com.rennevel.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import c.d.a.b.i.c0;
import c.d.c.c_2;
import c.d.c.t.w;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Before
  public void useShippedDocuments() {
    System.clearProperty("firestore.documents");
    System.clearProperty("facebook.deferred_link");
  }

  @Test
  @SuppressWarnings("unchecked")
  public void launchShowsTheGameAndSubscribesToTheme() {
    MainActivity activity = Start.launch(null);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.gameLayout).getVisibility());
    assertEquals("aaa1", Start.picture(activity.findViewById(R.id.image)));
    ImageView prize = activity.findViewById(R.id.default_prize);
    assertTrue(prize.isShown());
    assertEquals("aaa1", Start.picture(prize));
    Set<String> topics = new HashSet<>();
    ((c0<w>) FirebaseMessaging.getInstance(c_2.b()).c_4).d(Runnable::run, subscriber -> topics.addAll(subscriber.a));
    assertTrue(topics.contains("THEME"));
  }

  @Test
  public void spinsShowTheStopAndThenItsPrize() {
    MainActivity activity = Start.launch(null);
    // A fixed seed makes the stop and the start and end values the same on every run.
    activity.random = new Random(1);
    View spin = activity.findViewById(R.id.scrollButton);
    ImageView prize = activity.findViewById(R.id.default_prize);

    spin.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    int stop = activity.stopPosition;
    // The stop range 34 to 97 and the pair 86 to 149 both span 63 positions. Below, stop % 11 maps
    // the stop onto an item index.
    assertTrue(stop >= 34 && stop <= 97);
    assertEquals(86, activity.startValue);
    assertEquals(149, activity.endValue);
    String stopPicture = activity.items.get(stop % 11).text;
    assertEquals(stopPicture, Start.picture(activity.findViewById(R.id.image)));
    assertEquals("aaa1", Start.picture(prize));

    spin.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(stopPicture, Start.picture(prize));
  }
}
