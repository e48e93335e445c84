/*
 * Turns a BaseFragment into a dialog-style screen. The layout that BaseFragment inflates from
 * layoutId is placed inside the shared fragment_base_dialog frame, and the screen fades in and
 * out.
 */
package app.academy.practice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.transition.Fade

import dj.mixer.music.pro.sound.effects.R

abstract class BaseDialog : BaseFragment() {

    init {
        enterTransition = Fade(Fade.IN)
        exitTransition = Fade(Fade.OUT)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch events on the dialog root go to the shared ConsumeTouchListener.INSTANCE. The lint
        // suppression covers setting a touch listener without a performClick call.
        view.setOnTouchListener(ConsumeTouchListener.INSTANCE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_base_dialog, container, false)
        rootView.findViewById<FrameLayout>(R.id.vDialogContent).addView(contentView)

        return rootView
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
