package app.utility

import android.content.Context

/**
 * Tells the user that an ad failed to show.
 */
interface FailureToastHandler {
    suspend fun showFailureToast(context: Context)
}
