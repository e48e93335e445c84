package overlay.browser.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.viewmodel.ViewModel

interface ActivityResultHandler {
    fun attachActivity(activity: Activity)
    /**
     * Suspending: the result is handed to the view model's script once it has been read.
     */
    suspend fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?, viewModel: ViewModel)
}
