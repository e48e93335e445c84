package app.prefs

import android.content.Context
import com.facebook.login.k

class AcademyPreferences(private val context: Context) {

    /**
     * A file separate from "prefs", so equal key strings never clash.
     */
    private val sharedPreferencesLazy = lazy { context.getSharedPreferences("prefs_academy", Context.MODE_PRIVATE) }
    val sharedPreferences by sharedPreferencesLazy

    /**
     * Formatted with an integer: 3 gives "video_topic_3".
     */
    val videoTopicKeyFormat = "video_topic_%d"

    var wasExitToDeck: Boolean by sharedPreferences.k(false) { "wasExitToDeck" }
}
