package app.academy.practicecomplete

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import academy.selectedtopic.resources.SunburstDrawable
import app.academy.practice.BaseFragment
import app.practice.model.PracticeTrack
import app.practice.model.StarRating
import com.dradario.djit.views.academy.AcademyPracticeStarsView

/**
 * Base of the practice result popups: reads the topic, practice id and score from the arguments,
 * shows the score as stars, and hands the two buttons to the host: the content button retries the
 * practice (next page with this id), the continue button goes back.
 */
abstract class PracticeCompleteBaseFragment : BaseFragment() {

    interface Callback {
        fun onNextPage(practiceId: Int)
        fun onPreviousPage()

        /**
         * Shows the practice with this id (the next one, or the one a skip opens).
         */
        fun onShowResult(practiceId: Int)
    }

    abstract val starsView: AcademyPracticeStarsView
    abstract val continueButton: View
    abstract val contentView: View
    abstract val starsImage: ImageView

    abstract fun showContent()
    abstract fun showLoading()

    lateinit var callback: Callback

    val topicId: PracticeTrack
        get() = requireArguments().getSerializable(KEY_TOPIC_ID) as PracticeTrack

    val practiceId: Int
        get() = requireArguments().getInt(KEY_PRACTICE_ID)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then the parent chain, then the hosting context and activity.
        callback = (targetFragment as? Callback
            ?: generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback
            ?: this.context as? Callback
            ?: activity as? Callback)
            ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        starsImage.setImageDrawable(SunburstDrawable())
        StarScoreHandler(this).accept(StarRating.fromScore(requireArguments().getInt(KEY_SCORE)))
        contentView.setOnClickListener(NextPageClickListener(this))
        continueButton.setOnClickListener(PreviousPageClickListener(this))
    }

    companion object {
        const val KEY_TOPIC_ID = "topicId"
        const val KEY_PRACTICE_ID = "practiceData"
        const val KEY_SCORE = "score"

        /**
         * Sets the arguments that the popup reads.
         */
        fun <T : Fragment> T.withResult(topicId: PracticeTrack, practiceId: Int, score: Int): T = apply {
            arguments = Bundle().apply {
                putSerializable(KEY_TOPIC_ID, topicId)
                putInt(KEY_PRACTICE_ID, practiceId)
                putInt(KEY_SCORE, score)
            }
        }
    }
}
