/*
 * Retained WebViewFragment that loads its "url" argument into a configured WebView. It returns
 * file-chooser results to the page, sends tel: links to the system, and hands downloads to
 * DownloadManager. The back key steps through history or finishes the activity. onCreate reads the
 * url before onCreateView loads it. onShowFileChooser stores a callback that onActivityResult
 * completes under request code 1.
 */
package app.ui;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewFragment;
import android.widget.Toast;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public class WebFragment extends WebViewFragment {

	public WebView webView;
	public Activity activity;
	public String url;

	/**
	 * Single-file callback used on versions before Lollipop.
	 */
	public ValueCallback<Uri> uploadMessage;
	/**
	 * Multi-file callback set by onShowFileChooser.
	 */
	public ValueCallback<Uri[]> uploadMessageArray;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Uri[] results = null;
			// results stays null on cancel, on a different request code, or when no data string
			// comes back.
			if (resultCode == Activity.RESULT_OK && 1 == requestCode) {
				if (uploadMessageArray == null) return;
				if (data != null) {
					String dataString = data.getDataString();
					if (dataString != null) {
						results = (new Uri[]{Uri.parse(dataString)});
					}
				}
			}
			// The page needs an answer even when it is null, or the WebView will not open another
			// chooser. Clearing the callback keeps a stale one from being answered twice.
			uploadMessageArray.onReceiveValue(results);
			uploadMessageArray = null;
		} else if (requestCode == 1) {
			if (uploadMessage == null) return;
			// The older path passes one Uri, or null when the user cancels.
			Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
			uploadMessage.onReceiveValue(result);
			uploadMessage = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this fragment instance, including its WebView fields, across configuration
		// changes.
		setRetainInstance(true);
		activity = getActivity();
		activity.getSharedPreferences("url", Activity.MODE_PRIVATE);
		Bundle bundle = getArguments();
		// Requires an arguments bundle. The WebView later loads this value.
		url = bundle.getString("url");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The superclass creates the WebView that getWebView returns next.
		View view = super.onCreateView(inflater, container, savedInstanceState);

		webView = getWebView();
		try {
			SSLContext.getInstance("TLSv1.0");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
				// Stored until onActivityResult answers it. Returning true tells the WebView this
				// fragment will deliver the result.
				uploadMessageArray = filePathCallback;
				// Request code 1 must match the check in onActivityResult.
				startActivityForResult(fileChooserParams.createIntent(), 1);
				return true;
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// tel: links go to whatever app handles ACTION_VIEW. Returning true stops the
				// WebView from loading them, and false lets it load every other url itself.
				if (url.startsWith("tel:")) {
					if (webView.canGoBack()) {
						webView.goBack();
					}
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					return true;
				} else {
					return false;
				}
			}
		});
		webView.setDownloadListener(new DownloadListener() {
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
				DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
				request.allowScanningByMediaScanner();
				request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
				// Every download is saved under the same name, "File", in the public Downloads
				// folder.
				request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "File");
				DownloadManager dm = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
				dm.enqueue(request);
				Toast.makeText(activity.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
			}
		});
		webView.setHorizontalScrollBarEnabled(false);
		// true also clears the disk cache, so the first load fetches everything again.
		webView.clearCache(true);
		webView.setScrollbarFadingEnabled(false);
		// Hardware layers from KitKat up and software layers below. Lollipop and up also allow
		// mixed content.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setAllowContentAccess(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setDomStorageEnabled(true);
		CookieManager.getInstance().setAcceptCookie(true);
		// Loaded after all settings so they apply to the first page.
		webView.loadUrl(url);
		webView.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only key-down is handled. Back goes back in history if it can; otherwise it
				// finishes the activity and still returns false.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					WebView wv = (WebView) v;
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if (wv.canGoBack()) {
							wv.goBack();
							return true;
						} else {
							activity.finish();
						}
					}
				}
				return false;
			}
		});

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
