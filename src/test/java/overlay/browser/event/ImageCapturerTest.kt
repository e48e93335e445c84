/*
 * Sets up a QuickJS engine whose script records each publishEvent call in a published array, wraps
 * it in a browser JsViewModel for browser-7, and hands ImageCapturer two activity results in
 * order: a picked image, then a cancel with no intent. The joined array shows, for each call, the
 * id, view model type, event name and argument list as the script received them.
 */
package overlay.browser.event

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import app.jsengine.QuickJsEngine
import app.viewmodel.JsViewModel
import app.viewmodel.ViewModelType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The browser overlay's image capture: the image that the user picks in the chooser goes to the
 * browser's view model in the script, and a cancelled chooser reports an empty address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageCapturerTest {

    @Test
    fun aPickedImageReachesTheScriptAndACancelReportsNone() = runBlocking {
        val engine = QuickJsEngine(Dispatchers.Default)
        engine.evaluateBlocking(
            "var VIEW_MODEL_TYPE = { BROWSER: 'browser' }; var published = [];" +
                " var HYPRPresentationController = { publishEvent: function (id, type, name, args) {" +
                " published.push(id + ' ' + type + ' ' + name + ' ' + JSON.stringify(args)); } };"
        )
        // The id is passed as script source, hence the inner quotes; it shows up in each published
        // line as browser-7.
        val viewModel = JsViewModel(engine, ViewModelType.BROWSER_VIEW_MODEL, "'browser-7'", "")
        val application: Application = RuntimeEnvironment.getApplication()
        val capturer = ImageCapturer()

        val picked = Intent().setData(Uri.parse("content://media/external/images/media/7"))
        // Both calls use the same request code; only the result code and the intent differ.
        capturer.onActivityResult(application, 1, Activity.RESULT_OK, picked, viewModel)
        // A cancel with a null intent is still reported, as an empty url, rather than skipped.
        capturer.onActivityResult(application, 1, Activity.RESULT_CANCELED, null, viewModel)

        assertEquals(
            "browser-7 browser imageCaptured [{\"url\":\"content://media/external/images/media/7\"}]|" +
                "browser-7 browser imageCaptured [{\"url\":\"\"}]",
            engine.evaluateBlocking("published.join('|')")
        )
    }
}
