package app.login.logout

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseFragment
import app.login.model.LoginAction
import com.badoo.mvicore.binder.using
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import kotlin.reflect.KProperty
import org.kodein.di.generic.instance

/**
 * Asks whether to log out. Confirming sends Logout to the login store; the callback hears of it when the
 * store reports the user logged out, and an error is shown as a message.
 */
class LogOutPopupFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_log_out_popup

    private val bindings: LogOutPopupBindings by instance<Lifecycle, LogOutPopupBindings>(null) { lifecycle }

    @JvmField var callback: Callback? = null
    @JvmField val logOutWish: PublishRelay<Unit> = PublishRelay.create()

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
        with(bindings) {
            viewBinder.bind(logOutWish to loginFeature using { LoginAction.Logout })
            viewBinder.bind(loginFeature.news to LogoutActionConsumer(this@LogOutPopupFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivLogOutClose).setOnClickListener(LogoutBackClickListener(this))
        view.findViewById<View>(R.id.tvLogOutConfirm).setOnClickListener(LogoutConfirmClickListener(this))
    }

    interface Callback {
        fun onLogOutConfirmed()
    }

    companion object {
        @JvmField val delegatedProperties: Array<KProperty<Any>> = arrayOf()
    }
}
