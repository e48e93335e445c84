/*
 * Handles a lost render process by passing onWebViewCrash to fetchJsonWithDefaults.
 */
package app.chrome

import app.ads3.fetchJsonWithDefaults

internal suspend fun WebViewPresenter2.renderProcessGone() {
    fetchJsonWithDefaults("onWebViewCrash")
}
