// Stands in for Insetter 0.6's Insetter.Builder under the name the login form uses (ui.insets.core.InsetsHelper):
// listener and mode (the consume option) are handed on to the real builder when applyTo runs.
package ui.insets.core

import android.view.View
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener

class InsetsHelper {
    class Builder {
        var listener: OnApplyInsetsListener? = null
        var mode: Int = Insetter.CONSUME_NONE

        fun applyTo(view: View): Insetter {
            val builder = Insetter.builder()
            listener?.let { builder.setOnApplyInsetsListener(it) }
            return builder.consume(mode).applyToView(view)
        }
    }
}
