/*
 * Builds the tutorial screen by wiring features from the injected TutorialController to view
 * models and consumers in onCreate. Clicks wired in onViewCreated push TutorialEvent values into
 * events, and that stream is bound to TutorialEventHandler. onAttach must resolve callback before
 * onCreate, because the consumers receive this fragment. The controller is resolved with the
 * fragment's lifecycle and the pre-launch flag, so the fragment needs an arguments bundle.
 */
package app.tutorial

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isVisible
import app.academy.practice.BaseFragment
import app.tutorial.TutorialController as TutorialBindings
import app.onboarding.ui.ProductViewModel
import com.badoo.mvicore.binder.using
import com.facebook.login.j0
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_tutorial.*
import org.kodein.di.generic.instance
import x.a.q

class TutorialFragment : BaseFragment() {

  interface Callback { fun onTutorialCompleted() }

  override val layoutId: Int
    get() = R.layout.fragment_tutorial

  companion object {
    /**
     * Argument key for the pre-launch flag; when the key is absent, the flag reads false.
     */
    const val OPENED_WITH_PRE_LAUNCH_ARG = "OPENED_WITH_PRE_LAUNCH_ARG"
  }

  /**
   * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
   */
  lateinit var callback: Callback

  /**
   * requireArguments throws IllegalStateException when no arguments bundle was set.
   */
  val isOpenedWithPreLaunch: Boolean
    get() = requireArguments().getBoolean(OPENED_WITH_PRE_LAUNCH_ARG, false)

  /**
   * Resolved on first access, which is the with(bindings) block in onCreate, using a Pair of the
   * lifecycle and the pre-launch flag as the factory argument.
   */
  private val bindings: TutorialBindings by instance {
    lifecycle to isOpenedWithPreLaunch
  }

  @JvmField internal val events = s.s.a.c.create<TutorialEvent>()

  /**
   * The first match wins; if no candidate implements Callback, error throws IllegalStateException
   * and attaching fails.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Target fragment first, then the parent chain, then the hosting context and activity
    callback = (targetFragment as? Callback
        ?: generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is Callback } as? Callback
        ?: this.context as? Callback
        ?: activity as? Callback)
            ?: error("Can't find Callback in targetFragment, parentFragment or context")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Each bindModel result is used below as the receiving end of a bind pair, so feature outputs
    // reach the watch callbacks declared here.
    with(bindings) {

      val tutorialView = bindModel<TutorialViewModel> {
        watch(HintPairMapper, callback = TutorialHintHandler(this@TutorialFragment))
        watch(HintSelector, callback = TutorialCompleteVisibility(this@TutorialFragment))
      }

      // One ResultEventConsumer is shared by the purchase handler, the dismiss binding and the
      // event handler.
      val tutorialNews = ResultEventConsumer(this@TutorialFragment)
      val bindingInitializedConsumer = PaywallEventConsumer(this@TutorialFragment)
      val productView = bindModel<ProductViewModel> {
        watch(PriceOfferIdentity, callback = TutorialPriceUpdater(this@TutorialFragment))
      }
      val hasPremiumView = bindModel<Boolean> {
        watch(BooleanUnboxer, callback = TutorialCompleteStateUpdater(this@TutorialFragment))
      }

      // Product state is mapped through SubscriptionStateMapper into productView, whose watcher
      // updates prices through TutorialPriceUpdater.
      viewBinder.bind(getProductFeature to productView using SubscriptionStateMapper)

      viewBinder.bind(
          buyProductFeature.news to TutorialPurchaseHandler(
              this,
              tutorialNews
          )
      )

      viewBinder.bind(
          getProductFeature.news to errors using ErrorNewsSelector
      )

      // The tutorial view model comes from launchTutorialFeature combined with
      // tutorialAnchorsHolder.
      viewBinder.bind(
          TutorialViewModelSource(
              launchTutorialFeature,
              tutorialAnchorsHolder
          ) to tutorialView
      )

      viewBinder.bind(
          setTutorialCompletedFeature.news to tutorialNews using TutorialDismissMapper j0 binder
      )

      viewBinder.bind(
          events to TutorialEventHandler(
              tutorialNews,
              this
          )
      )

      viewBinder.bind(
          hasPremiumFeature to hasPremiumView using PremiumStatusFilter
      )

      // take(1) passes only the first mapped launch state to PaywallEventConsumer and ignores
      // later states.
      viewBinder.bind(
          q.wrap(launchTutorialFeature)
              .map(TutorialStateMapper.INSTANCE)
              .take(1) to bindingInitializedConsumer
      )

      // Unlike the other connections, this one goes through binder rather than viewBinder.
      binder.bind(
          TutorialLaunchSource(
              hasPremiumFeature = hasPremiumFeature,
              getProductFeature = getProductFeature,
              launchTutorialNews = launchTutorialFeature
          ) to TutorialFinishTracker(this)
      )
    }
  }

  override fun onDestroyView() {
    // The hint is cleared while the synthetic view reference is still available, before super
    // tears the view down.
    tvTutorial.clearHint()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    btnTutorialTryAgain.setOnClickListener {
      events.accept(TutorialEvent.Repeat)
    }

    btnTutorialCompleteClose.setOnClickListener {
      events.accept(TutorialEvent.Finish)
    }

    // The underline spans the whole text, from 0 to its length.
    tvLaunchTutorialSkip.text = getString(R.string.tutorial_skip)
        .let(::SpannableString).also {
          it.setSpan(UnderlineSpan(), 0, it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

    tvLaunchTutorialSkip.setOnClickListener {
      events.accept(TutorialEvent.Skip)
    }

    tvLaunchTutorialStart.setOnClickListener {
      events.accept(TutorialEvent.Start)
    }

    // The pre-launch block is visible only when the fragment was opened with the pre-launch flag.
    vLaunchTutorial.isVisible = isOpenedWithPreLaunch
  }
}
