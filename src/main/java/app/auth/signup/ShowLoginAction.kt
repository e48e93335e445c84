/*
 * Click action that adds a LoginFragment to the sign-up container in the child fragment manager,
 * tagged TAG_LOGIN and carrying the fragment's source through AddSourceArgs.
 */
package app.auth.signup

import app.login.form.AddSourceArgs
import app.login.form.LoginFragment
import com.facebook.login.b
import dj.mixer.music.pro.sound.effects.R

class ShowLoginAction(private val fragment: SignUpLoginFragment) : () -> Unit {
    override fun invoke() {
        // Flushing pending transactions first lets findFragmentByTag see a login fragment added
        // moments ago, so repeated taps add it once.
        fragment.childFragmentManager.executePendingTransactions()
        val loginFragmentVisible = fragment.childFragmentManager.findFragmentByTag("TAG_LOGIN")
        if (loginFragmentVisible == null) {
            val transaction = fragment.childFragmentManager.beginTransaction()
            val source = fragment.getSource()
            val loginFragment = LoginFragment()
            loginFragment.b(AddSourceArgs(source))
            transaction.add(R.id.fSignUpContainer, loginFragment, "TAG_LOGIN")
            transaction.commit()
        }
    }
}
