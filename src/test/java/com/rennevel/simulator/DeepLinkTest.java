package com.rennevel.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void noDeferredLink() {
    System.clearProperty("facebook.deferred_link");
  }

  private void documents(Boolean access) throws Exception {
    File file = new File(folder.getRoot(), "documents.json");
    // With access null the key is left out entirely, and the game must treat that like false.
    Files.writeString(file.toPath(), "{\"collection/document\": {" + (access == null ? "" : "\"access\": " + access + ",") + " \"default\": \"https://example.com/\","
        + " \"promo\": \"https://example.com/promo\", \"news\": \"https://example.com/news\"}}");
    System.setProperty("firestore.documents", file.getPath());
  }

  private static void assertPage(MainActivity activity, String url) {
    assertEquals(View.GONE, activity.findViewById(R.id.gameLayout).getVisibility());
    assertTrue(activity.webShown);
    assertEquals(url, shadowOf(activity.mWeb.getWebView()).getLastLoadedUrl());
    assertEquals(url, activity.getSharedPreferences("APP", 0).getString("url", ""));
  }

  @Test
  public void deferredLinkNamesTheField() throws Exception {
    documents(true);
    System.setProperty("facebook.deferred_link", "https://example.com/app?url=promo");
    assertPage(Start.launch(null), "https://example.com/promo");
  }

  @Test
  public void viewIntentNamesTheFieldWithoutDeferredLink() throws Exception {
    documents(true);
    assertPage(Start.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/app?url=news"))), "https://example.com/news");
  }

  @Test
  public void defaultFieldWithNeither() throws Exception {
    documents(true);
    assertPage(Start.launch(null), "https://example.com/");
  }

  @Test
  public void accessFalseOrAbsentKeepsTheGame() throws Exception {
    for (Boolean access : new Boolean[] {false, null}) {
      documents(access);
      MainActivity activity = Start.launch(null);
      assertEquals(View.VISIBLE, activity.findViewById(R.id.gameLayout).getVisibility());
      assertFalse(activity.webShown);
      assertEquals("", activity.getSharedPreferences("APP", 0).getString("url", ""));
    }
  }

  @Test
  public void answerAfterLeavingTheAppIsKept() throws Exception {
    // Access is false during setup, so the game stays up; the file is then switched to true before
    // an explicit lookup of the default field.
    documents(false);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    documents(true);
    controller.get().loadUrlFromDatabase("default");
    // The activity is paused, stopped and saved before the lookup answer is handled. Idling the
    // main looper delivers it, and the URL must still be stored.
    controller.pause().stop().saveInstanceState(new Bundle());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("https://example.com/", controller.get().getSharedPreferences("APP", 0).getString("url", ""));
  }

  @Test
  public void storedUrlOpensWithoutLookup() {
    System.setProperty("firestore.documents", new File(folder.getRoot(), "missing.json").getPath());
    Start.storeUrl("https://example.com/stored");
    assertPage(Start.launch(null), "https://example.com/stored");
  }
}
