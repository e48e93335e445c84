/*
 * Registers the Kodein bindings for packs and samples. One repository, built from the injected
 * Context and a new Gson, is shared by everything. Both features also take schedulers tagged "io"
 * and "main", so the container must supply those and a Context.
 */
package app.cyvivik

import android.content.Context
import app.cyvivik.presentation.GetPacksFeature
import app.cyvivik.presentation.GetPacksFeatureImpl
import app.dj.samples.GetSamplesFeature
import app.dj.samples.GetSamplesFeatureImpl
import app.cyvivik.repository.CyviVikRepository
import com.google.gson.Gson
import io.reactivex.Scheduler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val cyviVikModule = Kodein.Module("cyviVikModule") {
	bind() from singleton {
		val context: Context = instance()
		val gson: Gson = Gson()
		CyviVikRepository(context, gson)
	}

	// A provider builds a new packs feature on every retrieval.
	bind<GetPacksFeature>() with provider {
		val repository: CyviVikRepository = instance()
		val ioBgScheduler: Scheduler = instance("io")
		val mainScheduler: Scheduler = instance("main")

		GetPacksFeatureImpl(repository, ioBgScheduler, mainScheduler)
	}

	// A factory needs a pack id at retrieval, so each samples feature is bound to one pack.
	bind<GetSamplesFeature>() with factory { packId: String ->
		val repository: CyviVikRepository = instance()
		val ioBgScheduler: Scheduler = instance("io")
		val mainScheduler: Scheduler = instance("main")

		GetSamplesFeatureImpl(packId, repository, ioBgScheduler, mainScheduler)
	}

}
