/*
 * Tears down an ad's WebView when run: it stops loading, destroys the view, resets the helper,
 * optionally stops and hides the container's current ad view, then hands the stored listener to
 * the container.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

final class WebViewDestroyer implements Runnable{
	
	/**
	 * When true, run also stops and hides the container's current ad view.
	 */
	private final boolean hideView;
	private final com.google.ads.f listener;
	private AdOwner owner;
	private final AdContainer adContainer;
	private final WebView webView;
	private final AdHelper helper;

	public WebViewDestroyer(AdOwner owner, AdContainer adContainer, WebView webView, 
		AdHelper helper, com.google.ads.f listener, boolean hideView) {
		this.owner = owner;
		this.adContainer = adContainer;
		this.webView = webView;
		this.helper = helper;
		this.listener = listener;
		this.hideView = hideView;
	}

	@Override
	public final void run() {
		webView.stopLoading();
		webView.destroy();

		helper.reset();

		if (hideView) {
			// Stop and hide the container's current ad view.
			AdView2 adView = adContainer.getAdView();
			adView.stopLoading();
			adView.setVisibility(View.GONE);
		}

		// Runs last, after the teardown and any hiding have finished.
		adContainer.notifyListener(listener);
	}
}
