/*
 * Works as a Boolean callback that sets the fragment's topic video label to a watch-again or
 * learn-theory string.
 */
package academy.selectedtopic

import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class TopicVideoTextUpdater(
    private val fragment: AcademySelectedTopicFragment
) : (Boolean) -> Unit {
    override fun invoke(hasBeenWatched: Boolean) {
        // The fragment must have a view and that view must hold this TextView, or the non-null
        // assertion throws.
        fragment.view?.findViewById<TextView>(R.id.tvAcademySelectedTopicVideo)!!.apply {
            text = if (hasBeenWatched) {
                fragment.getString(R.string.academy_video_watch_again)
            } else {
                fragment.getString(R.string.academy_topic_video_learn_theory)
            }
        }
    }
}
