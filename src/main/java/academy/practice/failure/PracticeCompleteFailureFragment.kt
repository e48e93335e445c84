/*
 * Shows the failed-practice popup. It asks the container for its bindings using the lifecycle,
 * topic and practice id, marks the practice failed, then binds the features together. The
 * last-in-topic, tries, premium and rewarded-ads states are combined to drive skip visibility.
 * Skip clicks flow through skipEvent into the skip feature, whose news goes on to the next-id
 * feature through FailureActionHandler. The next id ends up as an OpenPractice for
 * FailureStateObserver. Try-again and skip are enabled 1500 ms after each resume, and that timer
 * is dropped when the view is destroyed.
 */
package academy.practice.failure

import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.practice.tries.PracticeTriesEffect
import app.academy.practicecomplete.PracticeCompleteBaseFragment
import com.dradario.djit.views.academy.AcademyPracticeStarsView
import dj.mixer.music.pro.sound.effects.R
import java.util.Objects
import java.util.concurrent.TimeUnit
import x.a.e0.e.f.r_2
import x.a.q
import io.reactivex.rxkotlin.subscribeBy

class PracticeCompleteFailureFragment : PracticeCompleteBaseFragment() {

  override val layoutId = R.layout.fragment_dialog_practice_complete_failure

  /**
   * Resolved on the first read of failBindings. The lambda's Triple must match the ArgsTypeRef
   * type, which is also the argument PracticeCompleteComponentFactory takes.
   */
  private val failBindingsLazy = x.a.b0.b.a_2.e(this, TT(ArgsTypeRef()), TT(DepsTypeRef()), null) {
    Triple(lifecycle, topicId, practiceId)
  }.provideDelegate(this, ::failBindings)

  private val failBindings: AcademyPracticeFailureCompleteBindings
    get() = failBindingsLazy.value as AcademyPracticeFailureCompleteBindings

  /**
   * Practice ids pushed here reach skipPracticeFeature as SkipPracticeAction.Skip through
   * OpenPracticeMapper, once onCreate has bound it.
   */
  @JvmField val skipEvent = s.s.a.c.create<Int>()

  private val academyAnalyticsLazy = x.a.b0.b.a_2.d(this, TT(EventSinkTypeRef()), null).provideDelegate(this, ::academyAnalytics)

  val academyAnalytics: AcademyAnalytics
    get() = academyAnalyticsLazy.value as AcademyAnalytics

  /**
   * Holds the resume timer. It is cleared in onDestroyView so that a pending timer does not enable
   * the buttons on a destroyed view.
   */
  private val disposables = x.a.c0.b()

  /**
   * Looks the views up on each call, so it must run while the view exists and on the main thread.
   */
  fun setActionsEnabled(enabled: Boolean) {
    (view?.findViewById<View>(R.id.tvCompletePracticeFailureTryAgain) as TextView).isEnabled = enabled
    (view?.findViewById<View>(R.id.tvCompletePracticeFailureSkip) as ConstraintLayout).isEnabled = enabled
  }

  override val starsView: AcademyPracticeStarsView get() = view?.findViewById<AcademyPracticeStarsView>(R.id.ivCompletePracticeFailureStars)!!

  override val continueButton: View get() = view?.findViewById<View>(R.id.ivCompletePracticeFailureClose)!!

  override val contentView: View get() = view?.findViewById<View>(R.id.tvCompletePracticeFailureTryAgain)!!

  override val starsImage: ImageView get() = view?.findViewById<ImageView>(R.id.ivCompletePracticeFailureImage)!!

  override fun showContent() {
    academyAnalytics.trackFailedPopupClicked(AcademyAnalytics.FailedPopupButton.CLOSE)
  }

  override fun showLoading() {
    academyAnalytics.trackFailedPopupClicked(AcademyAnalytics.FailedPopupButton.TRY_AGAIN)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val showSkipView = FailureVisibilityUpdater(this)
    val newsUI = FailureStateObserver(this)

    failBindings.run {
      practiceFailFeature.accept(PracticeTriesEffect.SetFailed(practiceId))
        // Each feature emission recomputes skip visibility from the latest four values through
        // SkipVisibilityCondition. Nothing is emitted until all four features have emitted.
        viewBinder.bind(Pair(q
          .combineLatest(getPracticeIsLastInTopicFeature,practiceFailFeature,getHasPremiumFeature,rewardedAdsEnabledFeature,SkipVisibilityCondition.INSTANCE),
          showSkipView))
        viewBinder.bind(u.q.j0.a_2.F(Pair(skipEvent, skipPracticeFeature), OpenPracticeMapper))
        viewBinder.bind(com.facebook.login.t_2.j0(
          u.q.j0.a_2.F(Pair(skipPracticeFeature.news, getNextPracticeIdFeature), FailureActionHandler(this,newsUI)),
          binder))
        viewBinder.bind(com.facebook.login.t_2.j0(
          u.q.j0.a_2.F(Pair(getNextPracticeIdFeature.news, newsUI), NextPracticeMapper),
          binder))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    disposables.clear()
  }

  override fun onResume() {
    super.onResume()
    // Re-enables the actions once the delay has passed.
    val unit = TimeUnit.MILLISECONDS
    val scheduler = x.a.h0.a_2.io()
    Objects.requireNonNull(unit, "unit is null")
    Objects.requireNonNull(scheduler, "scheduler is null")
    val block = r_2(DELAY_UNTIL_CLICKABLE_MS, unit, scheduler).observeOn(x.a.b0.c.a_2.mainThread())
    val disposable = block.subscribeBy(onSuccess = { setActionsEnabled(true) })
    disposables.add(disposable)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    com.facebook.login.t_2.p0(this.view?.findViewById<View>(R.id.tvCompletePracticeFailureSkip)!!, 500L, SkipClickListener(this))
  }

  private companion object {
    private const val DELAY_UNTIL_CLICKABLE_MS = 1500L
  }
}
