package app.savedtrack.data

import app.core.metadata.MetadataReader
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val savedTrackDataModule = Kodein.Module(name = "savedTrackDataModule") {
    // Bound under Any, so lookups must request Any rather than SavedTrackHolder.
    bind<Any>() with singleton {
        // The metadata reader is only resolved when the provider is called
        SavedTrackHolder(instance(), { instance<MetadataReader>() })
    }
}
