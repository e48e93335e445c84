package app.core2

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The SDK's store of the core script that it downloads: a written script is read back and served
 * in place of the bundled one, and a new SDK build deletes the stored script once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageHelperTest {

    @Test
    fun aWrittenScriptIsServedAndANewBuildDeletesItOnce() = runBlocking {
        val storage = StorageHelper(RuntimeEnvironment.getApplication())
        assertFalse(storage.isCoreJSFileExist())

        storage.writeToCoreJSFile("var HYPRCore = 316;")
        assertTrue(storage.isCoreJSFileExist())
        assertEquals("var HYPRCore = 316;", storage.readCoreJSFile())
        assertEquals("var HYPRCore = 316;", storage.getCoreJSFromFile())

        storage.deleteSharedJsCoroutine()
        assertFalse(storage.isCoreJSFileExist())

        storage.writeToCoreJSFile("var HYPRCore = 317;")
        storage.deleteSharedJsCoroutine()
        assertEquals("var HYPRCore = 317;", storage.readCoreJSFile())
    }
}
