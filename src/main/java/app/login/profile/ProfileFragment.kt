package app.login.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseFragment
import app.auth.signup.SignUpLoginFragment
import app.login.logout.LogOutPopupFragment
import com.badoo.mvicore.binder.using
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import kotlin.reflect.KProperty
import org.kodein.di.generic.instance

/**
 * The user's profile, opened from the menu: the account's e-mail and one button that opens the sign-up
 * screen when no one is logged in, or the log-out popup otherwise.
 */
class ProfileFragment : BaseFragment(), SignUpLoginFragment.Callback, LogOutPopupFragment.Callback {

    override val layoutId: Int = R.layout.fragment_user_profile

    /**
     * Built by ProfileFactory with this fragment's lifecycle.
     */
    private val dependencies: ProfileDependencies by instance<Lifecycle, ProfileDependencies>(null) { lifecycle }

    @JvmField var callback: Callback? = null
    @JvmField val clickEvent: PublishRelay<Unit> = PublishRelay.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then the parent chain, then the context and the activity
        callback = targetFragment as? Callback
            ?: generateSequence(parentFragment, Fragment::getParentFragment).filterIsInstance<Callback>().firstOrNull()
            ?: this.context as? Callback
            ?: activity as? Callback
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dependencies = this.dependencies
        val profileView = bindModel<ProfileViewModel> {
            watch({ it.email }) { email ->
                view?.findViewById<TextView>(R.id.tvUserProfileEmail)?.text = email
            }
            watch({ it.isLogged }) { isLogged ->
                view?.findViewById<TextView>(R.id.tvUserProfileAction)
                    ?.setText(if (isLogged) R.string.profile_log_out else R.string.login_log_in)
            }
        }
        dependencies.profileAnalytics.analytics.logEvent("profile_screen_shown")
        dependencies.viewBinder.bind(dependencies.profileFeature to profileView using { ProfileViewModel(it.userLogged, it.email) })
        // A click opens sign-up or the log-out popup, by the login state at the time of the click.
        dependencies.viewBinder.bind(clickEvent to AccountActionConsumer(this) using {
            if (dependencies.profileFeature.state.userLogged) ProfileEvent.LogOut else ProfileEvent.NoAction
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivUserProfileBack).setOnClickListener(AccountCallbackClickListener(this))
        view.findViewById<View>(R.id.tvUserProfileAction).setOnClickListener(AccountConfirmClickListener(this))
    }

    /** The sign-up screen is done: logged in or not, the profile shows again. */
    override fun onLoginRequested(login: Boolean) = removeChild("CREATE_ACCOUNT_TAG")

    /** The log-out popup is done. */
    override fun onLogOutConfirmed() = removeChild("LOG_OUT_TAG")

    private fun removeChild(tag: String) {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.findFragmentByTag(tag)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    interface Callback {
        fun onCloseProfile()
    }

    companion object {
        @JvmField val delegatedProperties: Array<KProperty<Any>> = arrayOf()
    }
}
