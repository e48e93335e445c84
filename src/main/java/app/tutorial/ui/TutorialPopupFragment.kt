/*
 * Shows the tutorial popup and reports its events. Resolved bindings connect events to two
 * consumers in onCreate. onStart emits ShowEvent, and the two buttons emit CloseEvent or
 * ConfirmEvent. Each button then tells the resolved Callback whether to exit, passing false for
 * close and true for start.
 */
package app.tutorial.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import app.academy.practice.BaseFragment
import com.badoo.mvicore.binder.using
import com.facebook.login.q0
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_dialog_tutorial_popup.*
import org.kodein.di.generic.instance

class TutorialPopupFragment : BaseFragment() {

  interface Callback { fun onExitRequested(shouldExit: Boolean) }

  override val layoutId: Int
    get() = R.layout.fragment_dialog_tutorial_popup

  /**
   * This stream is fed by onStart and both button handlers, and it is consumed by the two bindings
   * made in onCreate.
   */
  @JvmField val events = s.s.a.c.create<TutorialPopupEvent>()

  lateinit var callback: Callback

  /**
   * Resolved through TutorialPopupFactory with this fragment's lifecycle on first access in
   * onCreate.
   */
  private val bindings: TutorialPopupBindings by instance { lifecycle }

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

    with(bindings) {
      // EventToFlagMapper turns ConfirmEvent into true and CloseEvent into false; ShowEvent maps
      // to null.
      binder.bind(events to TutorialVisibilityConsumer(this@TutorialPopupFragment) using EventToFlagMapper)

      binder.bind(events to TutorialPopupShownConsumer(this))
    }
  }

  override fun onStart() {
    super.onStart()

    // Sent on every onStart, so the event is emitted again each time the fragment restarts.
    events.accept(TutorialPopupEvent.ShowEvent)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The event is emitted before the callback runs, so the bound consumers see CloseEvent before
    // the exit request.
    ivTutorialClose.q0 {
      events.accept(TutorialPopupEvent.CloseEvent)

      callback.onExitRequested(false)
    }

    // ConfirmEvent is emitted first, then the callback receives true.
    btnStartTutorial.q0 {
      events.accept(TutorialPopupEvent.ConfirmEvent)

      callback.onExitRequested(true)
    }
  }
}
