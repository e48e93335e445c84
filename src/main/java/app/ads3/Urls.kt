package app.ads3

import android.webkit.URLUtil

/** True for an http(s) address with a host. */
fun String.isValidUrl(): Boolean = URLUtil.isNetworkUrl(this) && android.net.Uri.parse(this).host.orEmpty().isNotEmpty()


/** Loads [url] in the web view (the VAST video's thank-you page). */
fun android.webkit.WebView.loadWebUrl(url: String) = loadUrl(url)
