package app.openfile

import android.view.View

/**
 * A tap on the play button is a user click, not one made by the tutorial.
 */
class PlayClickListener(private val host: PlayFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        host.playEvents.accept(UiEvent.ClickEvent(fromTutorial = false))
    }
}
