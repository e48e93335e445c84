package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import app.core.ConnectivityObserver
import com.dradario.djit.App
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The connectivity state that the catalogue, library and academy screens observe, as the app's container gives it:
 * with no active network the device is offline at once, and no internet probe is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConnectivityRepositoryTest {

    @Test
    fun noActiveNetworkIsReportedAsOffline() {
        val app = RuntimeEnvironment.getApplication() as App
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)

        // Asked for as the screens ask: in the context of their activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val connectivity = app.kodein.on(activity).direct.instance<ConnectivityObserver>()
        assertEquals(false, connectivity.isConnected.timeout(5, TimeUnit.SECONDS).blockingFirst())
    }
}
