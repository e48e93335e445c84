/*
 * Writes source into a Bundle under the key LoginFragment.source reads.
 */
package app.login.form

import android.os.Bundle

class AddSourceArgs(
	private val source: String
) : (Bundle) -> Unit {
	override fun invoke(bundle: Bundle) {
		bundle.putString("KEY_SOURCE", source)
	}
}
