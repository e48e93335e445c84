/*
 * Registers how Kodein builds the search store. A provider binding for SearchTracksEvent creates a
 * new SearchTracksReducerStore on every lookup. It takes its repositories from the container by
 * type and its schedulers by the tags io and main.
 */
package app.search.di

import app.dj.tracks.SearchTracksEvent
import app.dj.tracks.SearchTracksReducerStore
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

internal object SearchTracksModuleInit : (Kodein.Builder) -> Unit {
	override fun invoke(kodein: Kodein.Builder) {
		with(kodein) {

			bind<SearchTracksEvent>() with provider {
				SearchTracksReducerStore(
					defaultTrackRepository = instance(),
					cynoMexLocalRepository = instance(),
					trackCacheStorageRepository = instance(),
					promoDjTracksRepository = instance(),
					ioScheduler = instance("io"),
					mainScheduler = instance("main")
				)
			}
		}
	}

}
