/*
 * Writes a theme id under the KEY_THEME argument that ThemedFragment reads.
 */
package app.academy.practice

import android.os.Bundle

class ThemeArgsSetter(private val theme: Int) : (Bundle) -> Unit {

    override fun invoke(args: Bundle) {
        args.putInt("KEY_THEME", theme)
    }
}
