/*
 * Builds the SDK's DI container from the video module's registrar and applies what it gives for
 * DiMacros.b and DiMacros.a_2, first to a filled VAST scenario and then to null. The test expects
 * the media file URL, serving id and universal ad id from the scenario, and null fields rather
 * than an exception for null.
 */
package vast.tracking.di

import android.app.Application
import com.smaato.sdk.core.di.DiConstructor
import com.smaato.sdk.core.di.DiRegistry
import com.smaato.sdk.video.vast.model.MediaFile
import com.smaato.sdk.video.vast.model.UniversalAdId
import com.smaato.sdk.video.vast.model.VastMediaFileScenario
import com.smaato.sdk.video.vast.model.VastScenario
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData
import com.smaato.sdk.video.vast.tracking.macro.DiMacros
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The data of the VAST tracking macros, from the video module's registrar as the SDK's container holds it: a
 * scenario's media file URL, ad serving id and universal ad id, and none of them for an ad with no scenario.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MacroDataTest {

    @Test
    fun theMacrosTakeTheScenariosMediaFileServingIdAndAdIdAndNothingWithoutAScenario() {
        val container = DiConstructor(DiRegistry.of(DiModuleRegistrar.INSTANCE))
        // This is checked with assertSame, so the context must hold this very object, not an equal
        // copy.
        val adId = UniversalAdId()
        val scenario = VastScenario().apply {
            adServingId = "serving-7"
            // The URL and the universal ad id sit under the media file scenario, not on
            // VastScenario itself, so they are read through this nested object.
            vastMediaFileScenario = VastMediaFileScenario().apply {
                mediaFile = MediaFile().apply { url = "https://cdn.test/ad.mp4" }
                vastScenarioCreativeData = VastScenarioCreativeData().apply { universalAdId = adId }
            }
        }

        // The cast throws ClassCastException if the container's function returns anything other
        // than MediaMacroData.
        val media = container.get(DiMacros.b::class.java).apply(scenario) as MediaMacroData
        assertEquals("https://cdn.test/ad.mp4", media.mediaFileUrl)
        assertEquals("serving-7", media.adServingId)
        assertSame(adId, (container.get(DiMacros.a_2::class.java).apply(scenario) as MacroContext).universalAdId)

        // A null scenario must not throw, and each field the test reads comes back null.
        val none = container.get(DiMacros.b::class.java).apply(null) as MediaMacroData
        assertNull(none.mediaFileUrl)
        assertNull(none.adServingId)
        assertNull((container.get(DiMacros.a_2::class.java).apply(null) as MacroContext).universalAdId)
    }
}
