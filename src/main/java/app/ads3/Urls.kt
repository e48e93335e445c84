package app.ads3

import android.webkit.URLUtil

/** True for an http(s) address with a host. */
fun String.isValidUrl(): Boolean = URLUtil.isNetworkUrl(this) && android.net.Uri.parse(this).host.orEmpty().isNotEmpty()

