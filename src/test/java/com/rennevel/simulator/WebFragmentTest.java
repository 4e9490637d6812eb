/*
 * Drives the web fragment's callbacks directly after a launch that opens a stored page. Each test
 * fetches, through Robolectric's shadow, a listener or client that the fragment installed on the
 * WebView. It then checks the effect on the view and the activity for tel links, downloads, the
 * back key and the file chooser.
 */
package com.rennevel.simulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

  private MainActivity activity;
  private WebView webView;

  @Before
  public void openStoredPage() {
    // A stored URL makes the launch open the web page, so mWeb's web view exists for every test.
    Start.storeUrl("https://example.com/");
    activity = Start.launch(null);
    webView = activity.mWeb.getWebView();
  }

  @Test
  public void telLinkGoesBackAndOpensTheDialer() {
    // History is reported so the tel: case has a page to go back to.
    shadowOf(webView).setCanGoBack(true);
    WebViewClient client = shadowOf(webView).getWebViewClient();
    // Ordinary https links are left to the web view. A tel: link is overridden: the view steps
    // back once and the dialer is started with a VIEW intent.
    assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/other"));
    assertTrue(client.shouldOverrideUrlLoading(webView, "tel:123"));
    assertEquals(1, shadowOf(webView).getGoBackInvocations());
    Intent dial = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, dial.getAction());
    assertEquals("tel:123", dial.getDataString());
  }

  @Test
  public void downloadGoesToDownloadManager() {
    shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/file.pdf", "agent", "", "application/pdf", 10);
    DownloadManager.Request request = shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0);
    assertEquals(Uri.parse("https://example.com/file.pdf"), shadowOf(request).getUri());
    assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
  }

  private boolean pressBack() throws Exception {
    // View keeps its key listener inside the private mListenerInfo holder, so reflection reads it
    // to call the web view's listener with a back-key press.
    Field info = View.class.getDeclaredField("mListenerInfo");
    info.setAccessible(true);
    Object listeners = info.get(webView);
    Field key = listeners.getClass().getDeclaredField("mOnKeyListener");
    key.setAccessible(true);
    KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    return ((View.OnKeyListener) key.get(listeners)).onKey(webView, KeyEvent.KEYCODE_BACK, down);
  }

  @Test
  public void backGoesBackInThePageThenFinishes() throws Exception {
    shadowOf(webView).setCanGoBack(true);
    assertTrue(pressBack());
    assertEquals(1, shadowOf(webView).getGoBackInvocations());
    assertFalse(activity.isFinishing());
    shadowOf(webView).setCanGoBack(false);
    // Without history the listener reports the key as unhandled and finishes the activity.
    assertFalse(pressBack());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void pickedFileIsHandedToThePage() {
    Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
    // A one-slot array lets the lambda store the URIs it is handed.
    Uri[][] handed = new Uri[1][];
    WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
      public int getMode() { return MODE_OPEN; }
      public String[] getAcceptTypes() { return new String[0]; }
      public boolean isCaptureEnabled() { return false; }
      public CharSequence getTitle() { return null; }
      public String getFilenameHint() { return null; }
      public Intent createIntent() { return chooser; }
    };
    assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> handed[0] = uris, params));
    // receiveResult matches the result to the request started with the chooser intent, so the
    // fragment must have started the params' own intent with request code 1.
    assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    Uri file = Uri.parse("content://files/1");
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
    assertArrayEquals(new Uri[] {file}, handed[0]);
  }
}
