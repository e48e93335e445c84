/*
 * Registers the audio config and the recorder file-name provider as singletons, each built from
 * the injected Context.
 */
package app.audio.data

import app.zallatix.AudioFileNameProvider
import app.zallatix.AudioConfig as AudioPropertiesRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val zallatixDataModule = Kodein.Module(name = "zallatixDataModule") {
    // The local AudioConfig class is bound here, because its interface is imported under the alias
    // AudioPropertiesRepository.
    bind<AudioPropertiesRepository>() with singleton { AudioConfig(instance()) }

    bind<AudioFileNameProvider>() with singleton { RecorderFile(instance()) }
}
