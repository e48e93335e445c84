// Stand-in for HyprMX SDK class s.p.a.e.t.l (minified; the native Open Measurement session of a VAST video), not
// rebuilt: Open Measurement is not measured here. It keeps the ad view it was started on and gives video events that
// record nothing.
package s.p.a.e.t

import android.content.Context
import android.view.View
import app.om.NoOpVideoEvents
import app.om.OmSessionController
import app.tracking.VastEventListener
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.iab.omid.library.jungroup.adsession.AdSession
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose

class l(
    private val context: Context,
    private val omSdkJavascript: String,
    private val vastAd: Any?,
    private val customData: String?,
    private val threadAssert: ThreadAssert
) : OmSessionController {

    /** The view the session measures. */
    var adView: View? = null
        private set

    /** Starts the session on the ad's view. */
    fun d(adView: View) {
        threadAssert.runningOnMainThread()
        this.adView = adView
    }

    override fun createVideoEvents(videoDuration: Float): VastEventListener = NoOpVideoEvents()
    override fun start() {}
    override fun registerAdView(adView: View) { this.adView = adView }
    override fun clearSession(session: AdSession?) {}
    override fun finish() { adView = null }
    override fun addObstruction(friendlyObstruction: View, purpose: FriendlyObstructionPurpose, reason: String?) {}
    override fun getSession(): AdSession? = null
}
