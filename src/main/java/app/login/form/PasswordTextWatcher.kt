package app.login.form

import android.text.Editable
import android.text.TextWatcher

/** Re-checks the login button after each edit of the password. */
internal class PasswordTextWatcher(private val fragment: LoginFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.updateLoginButtonState()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
