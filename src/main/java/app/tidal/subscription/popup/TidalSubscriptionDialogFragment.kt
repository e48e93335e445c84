/*
 * A dialog about the Tidal subscription. It gets its bindings from its lifecycle and the host key
 * in its arguments, then connects its events stream to SubscriptionEventConsumer in onCreate.
 * After the view is built it wires the two buttons and sends Opened. onAttach must find a
 * Callback, or it throws. While the view exists, back presses are swallowed, so the dialog can
 * only be left through its own controls.
 */
package app.tidal.subscription.popup

import org.kodein.di.TT
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.academy.practice.BaseDialog
import app.tidal.subscription.popup2.SubscriptionPopupArgs
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0

class TidalSubscriptionDialogFragment : BaseDialog() {

    /**
     * These mirror ArgsTypeRefBinding and ViewModelTypeRefBinding and are passed to TT for the
     * bindings delegate.
     */
    class ArgsTypeRef : i0<SubscriptionPopupArgs>()
    class ViewModelTypeRef : i0<TidalSubscriptionPopupBindings>()

    override val layoutId: Int = R.layout.fragment_dialog_tidal_subscription
    /**
     * This is a function, so requireArguments runs only when it is invoked, not at construction. A
     * missing key falls back to the default given to getString.
     */
    private val argsProvider: () -> SubscriptionPopupArgs = {
        SubscriptionPopupArgs(lifecycle, requireArguments().getString(HOST_FRAGMENT_KEY, ""))
    }
    private val bindings: TidalSubscriptionPopupBindings by x.a.b0.b.a_2.e(
        this,
        TT(ArgsTypeRef()),
        TT(ViewModelTypeRef()),
        null,
        argsProvider
    )

    companion object Companion {
        const val HOST_FRAGMENT_KEY = "HOST_FRAGMENT_KEY"
    }

    /**
     * The host implements this. onAttach looks it up and stores it in callback.
     */
    interface Callback {
        fun closeTidalSubscriptionPopup()
    }

    /**
     * It is assigned in onAttach, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback
    @JvmField
    val events = s.s.a.c.create<TidalSubscriptionPopupEvents>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The search order is the target fragment, then each ancestor from nearest to root, then
        // the context, then the activity. The first match wins. If none match,
        // IllegalStateException is thrown and attachment fails.
        callback = (targetFragment as? Callback)
            ?: run<Callback?> {
                var parent: Fragment? = parentFragment
                while (parent != null) {
                    if (parent is Callback) return@run parent
                    parent = parent.parentFragment
                }
                null
            }
            ?: this.context as? Callback
            ?: activity as? Callback
            ?: throw IllegalStateException(
                "Can't find Callback in targetFragment, parentFragment or context"
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binder runs on CreateDestroyBinderLifecycle over the fragment's lifecycle, so this
        // connection follows the fragment's create and destroy, not the view's.
        bindings.binder.bind(events to SubscriptionEventConsumer(bindings))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        t_2.M(requireView())
        // It is tied to viewLifecycleOwner, so the swallowing callback goes away with the view and
        // is added again if the view is recreated.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, BackPressCallback())

        t_2.q0(this.view!!.findViewById<View>(R.id.tvOk), 0L, DismissClickListener(this), 1)
        t_2.q0(this.view!!.findViewById<View>(R.id.btnCheckSubscription), 0L, TidalSiteLinkListener(this), 1)

        // This runs once per view creation, so a recreated view sends Opened again.
        events.accept(TidalSubscriptionPopupEvents.Opened)
    }

    /**
     * onBackPressed callback
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * It is enabled from construction and does nothing. As the latest callback on the
         * activity's dispatcher, it keeps back presses from earlier callbacks.
         */
        override fun handleOnBackPressed() = Unit
    }

    /**
     * This registers in a field initializer, during construction, which meets the rule that
     * registration happens before the fragment is created.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this))
}
