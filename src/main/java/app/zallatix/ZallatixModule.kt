/*
 * Wires the Zallatix classes into Kodein: ZallatixAudio becomes the DeckController singleton, and
 * one ZallatixAnalyzer singleton backs both WaveformAnalyzer and MetadataReader.
 */
package app.zallatix

import android.app.Application
import com.dradario.djit.zallatix.ZallatixAnalyzer
import com.dradario.djit.zallatix.ZallatixAudio
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

internal val zallatixModule = Kodein.Module("zallatixModule") {

    bind<app.audio2.DeckController>() with singleton {
        ZallatixAudio(
                instance<Application>(),
                instance(),
                instance()
        )
    }

    bind() from singleton { ZallatixAnalyzer(instance<Application>()) }
    // The provider runs on each lookup but returns the singleton, so both interfaces share one
    // analyzer.
    bind<app.audio2.WaveformAnalyzer>() with provider { instance<ZallatixAnalyzer>() }
    bind<app.core.metadata.MetadataReader>() with provider { instance<ZallatixAnalyzer>() }
}
