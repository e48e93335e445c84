/*
 * Draws a row of cue buttons and a clear toggle from each CuesViewModel, and turns touches on
 * those buttons into events on cueEvents. In onCreate the presenter is bound to a model path that
 * runs through StateIdentity and StateObserver, which saves the model in state and calls
 * nameRenderer. Clear mode is stored only in btnCuesClear.isSelected and is saved across
 * recreation. onViewCreated must assign cueBtns and cuesTouchCancellations before nameRenderer or
 * dispatchToChildren reads them.
 */
package app.cues2

import app.cues2.CuesEvent as CueEvent
import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.academy.practice.ThemedFragment
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_cues.*
import s.s.a.c

class CuesFragment : ThemedFragment() {
  override val layoutId: Int = R.layout.fragment_cues

  /**
   * The lambda supplies the fragment lifecycle paired with t_2.C(this), which matches the Pair
   * shape that CueStateRef is typed over.
   */
  private val bindings: BaseCuesPresenter by x.a.b0.b.a_2.e(
    this,
    TT(CueStateRef),
    TT(CueActionRef),
    null
  ) { lifecycle to t_2.C(this) }

  /**
   * This is the event stream handed to the presenter in onCreate; the touch handlers built in
   * onViewCreated push into it.
   */
  val cueEvents = c.create<CueEvent>()

  /**
   * Holds the last model received, so toggling clear mode can redraw at once; while it is null,
   * toggling changes only the button.
   */
  var state: CuesViewModel? = null

  private val timeFormatString: String by x.a.b0.b.a_2.i1 {
    getString(R.string.track_time_format)
  }

  override fun dispatchToChildren() {
    super.dispatchToChildren()
    // Calls every function collected from t_2.n0 in onViewCreated.
    cuesTouchCancellations.forEach { it() }
  }

  lateinit var cuesTouchCancellations: List<() -> Unit>

  fun updateClearButton(inClearMode: Boolean) {
    btnCuesClear.isSelected = inClearMode
    state?.let { nameRenderer(it) }
  }

  lateinit var cueBtns: Map<CueTab, TextView>

  /**
   * Clear mode is offered only when tab A can cue and at least one tab has a cue set; assigning
   * isSelected here switches clear mode off once no cue remains set.
   */
  fun nameRenderer(state: CuesViewModel) {

    val canCue = state.tabs.getValue(CueTab.A).canCue
    val isInClearMode = canCue && state.tabs.values.any { it.cueSet }
    val isInClearModeRendered = btnCuesClear.isSelected && isInClearMode

    btnCuesClear.apply {
      isEnabled = isInClearMode
      alpha = if (canCue) 1f else 0.25f
      isSelected = isInClearModeRendered
      setText(if (isInClearModeRendered) R.string.done else R.string.clear)
    }

    state.tabs.forEach { (tab, stateTab) ->
      val cueTextView = cueBtns.getValue(tab)
      cueTextView.isActivated = stateTab.cueSet
      // In clear mode only tabs that have a cue set stay enabled, so that only existing cues can
      // be cleared.
      cueTextView.isEnabled = stateTab.canCue && (stateTab.cueSet || !isInClearModeRendered)
      cueTextView.alpha = if (stateTab.canCue) 1f else .25f
      // Shows the cue time formatted with track_time_format when timeSec is present, and otherwise
      // the tab's name resource.
      cueTextView.text = stateTab.timeSec?.let { t_2.w(timeFormatString, it.toLong()) }
        ?: getString(tab.nameRes)
      cueTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        if (stateTab.cueSet && isInClearModeRendered) ContextCompat.getDrawable(
          requireContext(),
          R.drawable.ic_cues_clear_item
        ) else null,
        null
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // StateIdentity passes each model through unchanged to StateObserver.
    bindings.bind(bindModel {
      u.q.j0.a_2.G(this, StateIdentity, null, StateObserver(this@CuesFragment), 2, null)
    }, cueEvents)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // btnCuesClear belongs to the view, so the flag is saved only while the view exists; the key
    // must match the one read when state is restored.
    view?.let { outState.putBoolean("KEY_IN_CLEAR_MODE", btnCuesClear.isSelected) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // nameRenderer fetches every tab in the model from this map with getValue, which throws for
    // any tab that is missing here.
    cueBtns = mapOf(
      CueTab.A to btnCueA,
      CueTab.B to btnCueB,
      CueTab.C to btnCueC,
      CueTab.D to btnCueD,
      CueTab.E to btnCueE,
      CueTab.F to btnCueF,
      CueTab.G to btnCueG,
      CueTab.H to btnCueH
    )

    btnCuesClear.setOnClickListener {
      updateClearButton(!btnCuesClear.isSelected)
    }

    // The first callback sends Clear while clear mode is on and TouchDown otherwise; the second
    // always sends TouchUp, even after a Clear.
    cuesTouchCancellations = cueBtns.map { (tab, cueTextView) ->
      cueTextView.setOnClickListener { }
      t_2.n0(
        cueTextView,
        {
          if (btnCuesClear.isSelected) cueEvents.accept(CueEvent.Clear(tab)) else cueEvents.accept(
            CueEvent.TouchDown(tab)
          )
        },
        {
          cueEvents.accept(CueEvent.TouchUp(tab))
        }
      )
    }

    // This runs after the buttons and handlers exist; updateClearButton redraws only if a model
    // has already arrived.
    savedInstanceState?.apply {
      updateClearButton(getBoolean("KEY_IN_CLEAR_MODE"))
    }
  }
}
