/*
 * Reacts to edits in the fragment's email field by recomputing whether the reset button is
 * enabled, reading the fragment's views directly.
 */
package app.auth.reset

import android.text.Editable
import android.text.TextWatcher
import com.facebook.login.t_2
import kotlinx.android.synthetic.main.fragment_reset_password.*

internal class EmailTextWatcher(private val fragment: ResetPasswordFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // The reset button follows the check of the entered email
        fragment.tvResetPasswordBtn.isEnabled =
            t_2.R(fragment.etResetPasswordEmail.text?.toString())
    }

    // Only the text after an edit matters, so the before and during callbacks do nothing.
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
