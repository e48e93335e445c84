/*
 * Shows the success popup after a practice and connects its next-step flows. onAttach finds a
 * Callback host. onCreate gets the bindings for this lifecycle, topic and practice, resets the
 * tries feature, and binds three flows through viewBinder: last-in-topic state goes to the
 * next-button text, events combined with that state goes to a router, and next-practice news goes
 * to a shared observer. onViewCreated then sets the next button's click listener.
 */
package academy.practice.success

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.academy.practicecomplete.PracticeCompleteBaseFragment
import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.practice.tries.PracticeTriesEffect
import app.practice.model.PracticeTrack
import com.dradario.djit.views.academy.AcademyPracticeStarsView
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class AcademyPracticeSuccessCompleteDialogFragment : PracticeCompleteBaseFragment() {

    /**
     * The host must implement this, or onAttach throws.
     */
    interface Callback {
        fun onNextClicked()
    }

    override val layoutId: Int
        get() = R.layout.fragment_dialog_practice_complete_success

    /**
     * These getters look up the view on every read. Each one throws NullPointerException if the
     * fragment has no view or the id is missing from the layout.
     */
    override val starsView: AcademyPracticeStarsView
        get() = view?.findViewById<AcademyPracticeStarsView>(R.id.ivCompletePracticeSuccessStars)!!

    override val continueButton: View
        get() = view?.findViewById<View>(R.id.ivCompletePracticeSuccessClose)!!

    /**
     * contentView is the retry element, and continueButton is the close element.
     */
    override val contentView: View
        get() = view?.findViewById<View>(R.id.tvCompletePracticeSuccessRetry)!!

    override val starsImage: ImageView
        get() = view?.findViewById<ImageView>(R.id.ivCompletePracticeSuccessImage)!!

    /**
     * Null until onAttach finds a host.
     */
    @JvmField var callback2: Callback? = null
    /**
     * In onCreate this is fed into the second binding together with
     * getPracticeIsLastInTopicFeature.
     */
    @JvmField val events = s.s.a.c.create<Unit>()

    /**
     * The Triple is built when this property is first read, which happens in onCreate. lifecycle,
     * topicId and practiceId must be readable by then.
     */
    private val successBindings: AcademyPracticeSuccessCompleteBindings by instance<Triple<u.q.h, PracticeTrack, Int>, AcademyPracticeSuccessCompleteBindings>(
        fArg = { Triple(lifecycle, topicId, practiceId) }
    )
    private val academyAnalytics: AcademyAnalytics by instance()

    /**
     * The analytics, for the Java listeners.
     */
    val academyAnalytics2: AcademyAnalytics
        get() = academyAnalytics

    /**
     * Only records a congratulations-popup click tagged CLOSE.
     */
    override fun showContent() {
        academyAnalytics.trackCongratulationsPopupClicked(AcademyAnalytics.CongratulationsButton.CLOSE)
    }

    /**
     * Only records a click, tagged RETRY.
     */
    override fun showLoading() {
        academyAnalytics.trackCongratulationsPopupClicked(AcademyAnalytics.CongratulationsButton.RETRY)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks for the callback in the target fragment, the parent fragments, the context, then the activity.
        val callback = (targetFragment
            ?.takeIf { it is Callback }
            ?: generateSequence(parentFragment) { it.parentFragment }
                .find { it is Callback }
            ?: (this.context.takeIf { it is Callback }
                ?: activity.takeIf { it is Callback }))

        // A target fragment that is not a Callback is skipped, and the search goes on through the
        // parent chain.
        if (callback != null) {
            // The cast cannot fail, because every candidate passed an is check.
            this.callback2 = callback as Callback
        } else {
            throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(successBindings) {
            // Inside with(successBindings), this@AcademyPracticeSuccessCompleteDialogFragment
            // names the fragment. Plain members such as viewBinder come from the bindings.
            val nextView = NextButtonTextUpdater(this@AcademyPracticeSuccessCompleteDialogFragment)
            val events = events
            // The same observer instance goes to NextTopicRouter and to the third binding.
            val newsUI = NextActionObserver(this@AcademyPracticeSuccessCompleteDialogFragment)

            // The tries are reset on every onCreate, including recreation, and before any binding
            // below is made.
            practiceFailFeature.accept(PracticeTriesEffect.Reset)

            viewBinder.bind(
                x.a.q.wrap(getPracticeIsLastInTopicFeature).map(LastPracticeStateMapper.INSTANCE) to nextView
            )
            // Combines events with the last-in-topic feature through PracticeStateSelector.
            // take(1L) lets only the first result reach NextTopicRouter.
            viewBinder.bind(
                x.a.q.combineLatest(
                    events,
                    getPracticeIsLastInTopicFeature,
                    PracticeStateSelector.INSTANCE
                ).take(1L) to NextTopicRouter(newsUI, this)
            )
            // NextPracticeMapper turns each news item into PracticeCompleteEvent.NextPractice
            // carrying the next id.
            viewBinder.bind(
                u.q.j0.a_2.F(getNextPracticeIdFeature.news to newsUI, NextPracticeMapper)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the view exists only from onViewCreated onward.
        requireView().findViewById<TextView>(R.id.tvCompletePracticeSuccessNext).setOnClickListener(NextButtonClickListener(this))
    }

}
