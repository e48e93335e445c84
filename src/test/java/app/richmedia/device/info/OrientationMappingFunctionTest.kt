package app.richmedia.device.info

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The orientation a rich media ad is told: the one the activity locks, or, when it locks none, the
 * one its screen has now (this fallback once asked the lookup itself again, without end).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "land")
class OrientationMappingFunctionTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun lockedOrientationIsTheRequestedOne() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        assertEquals(Configuration.ORIENTATION_PORTRAIT, ActivityOrientationLookupSupplier(activity).get())
    }

    @Test
    fun unlockedActivityGivesItsCurrentOrientation() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, ActivityOrientationLookupSupplier(activity).get())
    }
}
