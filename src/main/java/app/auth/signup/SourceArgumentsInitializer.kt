/*
 * Writes the given source under KEY_SOURCE, which SignUpLoginFragment.getSource reads back.
 */
package app.auth.signup

import android.os.Bundle

class SourceArgumentsInitializer(private val source: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("KEY_SOURCE", source)
    }
}
