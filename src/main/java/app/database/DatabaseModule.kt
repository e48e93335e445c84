/*
 * Registers one Room database in the Kodein container, built with the seed callback and all four
 * migrations, and exposes each DAO through a provider that reads it from that shared database.
 */
package app.database

import androidx.room.Room
import com.dradario.djit.data.db.Database
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object DatabaseModule {
    val module = Kodein.Module("databaseModule") {
        // singleton means every DAO below comes from one database instance; instance() pulls the
        // Context the builder needs from the container.
        bind<Database>() with singleton {
            Room
                    .databaseBuilder(instance(), Database::class.java, "database")
                    .addCallback(DatabaseMigrations.openKeyOrderCallback)
                    .addMigrations(
                            DatabaseMigrations.migration1To2,
                            DatabaseMigrations.migration2To3,
                            DatabaseMigrations.migration3To4,
                            DatabaseMigrations.migration4To5
                    )
                    .build()
        }

        // A provider reads the DAO property again on each injection instead of caching it.
        bind() from provider { instance<Database>().trackToSaveDao }
        bind() from provider { instance<Database>().savedTrackDao }
        bind() from provider { instance<Database>().djCategoryDao }
        bind() from provider { instance<Database>().categoryInSegmentDao }
        bind() from provider { instance<Database>().cynoMexDao }
        bind() from provider { instance<Database>().trackInCategoryDao }
        bind() from provider { instance<Database>().trackDataDao }
        bind() from provider { instance<Database>().notificationDao }
        bind() from provider { instance<Database>().academyPracticeDao }
        bind() from provider { instance<Database>().djSegmentDao }
        bind() from provider { instance<Database>().academyTrackDao }
    }
}
