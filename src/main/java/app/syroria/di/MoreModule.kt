package app.syroria.di

import org.kodein.di.generic.bind
import org.kodein.di.Kodein
import org.kodein.di.generic.provider

val MoreModule = Kodein.Module("moreModule") {
    // A provider binding, so every retrieval calls SyroRiaProvider again.
    bind() from provider(SyroRiaProvider)
}
