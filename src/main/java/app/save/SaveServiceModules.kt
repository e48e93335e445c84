/*
 * Declares a Kodein module with two bindings. The first uses r.a.a.r0.i to tie LifecycleRef and
 * SaveComponentRef to SaveComponentFactory, so each SaveComponent is built from the argument
 * passed in. The second makes SaveFeature a singleton SaveFeatureImpl, created on first use, that
 * gets a File under the Context files directory, a new Lame, an untagged instance, and the
 * instances tagged io and main.
 */
package app.save

import android.content.Context
import app.save.model.SaveFeature
import app.save.model.SaveFeatureImpl
import com.dradario.lame.Lame
import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import java.io.File

object SaveServiceModules {
    val saveServiceModule = Kodein.Module("saveServiceModule") {
        Bind(null, null).from(
            r.a.a.r0.i(
                contextType,
                TT(LifecycleRef()),
                TT(SaveComponentRef()),
                SaveComponentFactory
            )
        )

        // One queue for the app: the recordings are saved as mp3 under tracks_SAVED in the files directory.
        bind<SaveFeature>() with singleton {
            SaveFeatureImpl(File(instance<Context>().filesDir, "tracks_SAVED"), Lame(), instance(), instance("io"), instance("main"))
        }
    }
}
