/*
 * Calls the rich media presenter's expand, resize and close consumers in turn against an
 * activity-backed content view and checks what each leaves behind. One presenter is built with an
 * OrientationManager, an expand-properties string and callbacks that record into local lists. Each
 * consumer gets an object bound to that same presenter, so the orientation saved on expand is the
 * one that close later restores. The xhdpi qualifier fixes the density at 2, and the resize
 * expectations depend on that density.
 */
package app.richmedia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import app.richmedia.mraid.consumers.OrientationApplyConsumer
import app.richmedia.mraid.consumers.OrientationRestoreConsumer
import app.richmedia.mraid.consumers.ResizeRectsConsumer
import com.smaato.sdk.core.util.fi.BiConsumer
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl
import com.smaato.sdk.richmedia.mraid.presenter.`MraidPresenterImpl$a`
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A rich media (MRAID) ad in an activity, through the steps that the SDK's MRAID presenter runs on its content view:
 * expand sets the orientation that the ad forces and then tells the expand callback the address and the expand
 * properties; resize hands the resize callback the ad's old and new place in screen pixels (the ad gives them in
 * dp); close puts the activity's own orientation back, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class MraidExpandResizeCloseTest {

    @Test
    fun expandForcesTheOrientationResizeMapsToPixelsAndCloseRestoresIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This portrait value is what close is expected to bring back.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The view's only working member is getContext, which returns the activity; the other
        // members do nothing.
        val contentView = object : RichMediaAdContentView {
            override fun getContext(): Context = activity
            override fun showProgressIndicator(flag: Boolean) = Unit
            override fun destroy() = Unit
        }
        // Each expand call is kept as an address and properties pair, and each resize call as its
        // ResizeParams, so the assertions can also check how many calls were made.
        val expanded = mutableListOf<Pair<Any?, Any?>>()
        val resized = mutableListOf<ResizeParams>()
        val presenter = MraidPresenterImpl().apply {
            orientationManager = OrientationManager()
            mraidJsProperties.expandProperties = "useCustomClose: false"
            expandCallback = BiConsumer<Any?, Any?> { url, properties -> expanded.add(url to properties) }
            resizeCallback = Consumer<ResizeParams> { resized.add(it) }
        }
        // This object, bound to presenter through this$0, is created once and handed to every
        // consumer below.
        val callback = `MraidPresenterImpl$a`().apply { `this$0` = presenter }

        // Forcing landscape on expand must override the portrait that was requested above.
        val forced = MraidOrientationProperties().apply { forceOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
        OrientationApplyConsumer(callback, forced, "https://ads.example/expanded.html").accept(contentView)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // The expand callback receives the address given to the consumer together with the
        // expandProperties string set on the presenter.
        assertEquals(listOf<Pair<Any?, Any?>>("https://ads.example/expanded.html" to "useCustomClose: false"), expanded)

        // The first rect is the new place and the second the old one, both in dp. At density 2
        // every edge doubles: 0,0,320,50 becomes 0,0,640,100, and 10,20,310,270 becomes
        // 20,40,620,540.
        ResizeRectsConsumer(callback, Rect(10, 20, 310, 270), Rect(0, 0, 320, 50)).accept(contentView)
        // single() also asserts that the resize callback ran exactly once.
        assertEquals(Rect(0, 0, 640, 100), resized.single().oldRect)
        assertEquals(Rect(20, 40, 620, 540), resized.single().newRect)

        OrientationRestoreConsumer(callback).accept(contentView)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // Restoring clears the saved orientation, which is why a second restore has nothing to put
        // back.
        assertNull(presenter.orientationManager.originalOrientation)
        // Reverse portrait is set by hand, and a second close must leave it in place, so the
        // restore takes effect only once for each saved orientation.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        OrientationRestoreConsumer(callback).accept(contentView)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, activity.requestedOrientation)
    }
}
