package app.core.main.data.extra

import androidx.room.RoomDatabase
import com.dradario.djit.data.db.Database
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/**
 * The data layer's further bindings: the app's Room database under its base type, as the
 * repositories that run transactions ask for it.
 */
object ExtraDataModule {
    val module = Kodein.Module("extraDataModule") {
        bind<RoomDatabase>() with provider { instance<Database>() }
    }
}
