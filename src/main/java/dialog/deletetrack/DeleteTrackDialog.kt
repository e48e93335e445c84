/*
 * Builds a delete confirmation dialog with a title and a message. The positive slot (-1) holds a
 * delete button that runs the given callback through DialogPositiveListener. The negative slot
 * (-2) holds a cancel button.
 */
package dialog.deletetrack

import android.content.Context
import com.facebook.login.O
import dj.mixer.music.pro.sound.effects.R
import u.b.c.h

class DeleteTrackDialog(context: Context, onDeleteClicked: () -> Unit) : h(context, R.style.AlertDialogTheme) {

  init {
    setTitle(context.getString(R.string.delete_track_confirmation_title))
    setMessage(context.getString(R.string.delete_track_confirmation))
    setButton(-1, context.getString(R.string.delete), null, DialogPositiveListener(onDeleteClicked))
    // With no listener, cancel does nothing beyond the dialog's default dismissal.
    setButton(-2, context.getString(android.R.string.cancel), null, null)

    setOnShowListener(
      DialogShowListener(
        this,
        context
      )
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    window?.O()
  }
}
