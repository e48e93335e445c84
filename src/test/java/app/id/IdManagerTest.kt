package app.id

import android.app.Application
import android.net.Uri
import app.id.user.UserIdProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdManagerTest {

    @Test
    fun theIdIsMadeOnceKeptForTheNextRunAndGivenToOtherApps() {
        IdManager.cachedId = null // a test before this one may have left its app's id in the process
        // Android creates the manifest's providers as the process starts; Robolectric leaves that to the test
        Robolectric.setupContentProvider(IdContentProvider::class.java, AUTHORITY)
        val id = UserIdProvider().userId
        assertTrue(id.isNotEmpty())

        IdManager.cachedId = null
        Robolectric.setupContentProvider(IdContentProvider::class.java, AUTHORITY)
        assertEquals(id, IdManager.INSTANCE.id)

        val cursor = RuntimeEnvironment.getApplication().contentResolver
            .query(Uri.parse("content://$AUTHORITY"), null, null, null, null)!!
        assertTrue(cursor.moveToFirst())
        assertEquals(id, cursor.getString(cursor.getColumnIndex("g_uuid")))
    }

    private companion object {
        const val AUTHORITY = "com.dradario.id.provider.dj.mixer.music.pro.sound.effects"
    }
}
