/*
 * Holds academy settings in the private prefs_academy SharedPreferences file, which is opened from
 * the given Context only when sharedPreferences is first read.
 */
package app.prefs

import android.content.Context
import app.practice.model.PracticeTrack
import com.facebook.login.k
import java.util.Locale

class AcademyPreferences(private val context: Context) {

    private val sharedPreferencesLazy = lazy { context.getSharedPreferences("prefs_academy", Context.MODE_PRIVATE) }
    val sharedPreferences by sharedPreferencesLazy

    /**
     * Formatted with Locale.ENGLISH so the digits stay ASCII whatever the device locale; for
     * example, a topic code of 3 gives the key video_topic_3.
     */
    @JvmField val videoTopicKeyFormat = "video_topic_%d"

    /**
     * Reads the flag that VideoLessonRepository.markCompleted stores under videoTopicKeyFormat.
     */
    fun isVideoLessonWatched(topicId: PracticeTrack): Boolean =
        sharedPreferences.getBoolean(String.format(Locale.ENGLISH, videoTopicKeyFormat, topicId.code), false)

    var wasExitToDeck: Boolean by sharedPreferences.k(false) { "wasExitToDeck" }
}
