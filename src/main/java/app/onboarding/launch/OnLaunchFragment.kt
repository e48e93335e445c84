/*
 * Hosts the on-launch promo screen and drives it through an OnLaunchPresenter obtained from the
 * injector with the fragment's lifecycle. The presenter is bound in onCreate to a price renderer,
 * a PurchaseResultHandler and the productEvents stream, and is disposed in onDestroy, so the
 * binding spans the fragment's life rather than its view's. onAttach resolves the Callback first.
 * onViewCreated styles the purchase button and wires both buttons.
 */
package app.onboarding.launch

import org.kodein.di.TT
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.onboarding.ui.OnboardingDialogBase
import app.onboarding.ui.ProductEvent
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_on_launch_promo.*
import r.a.a.i0
import u.q.j0.G

class OnLaunchFragment : OnboardingDialogBase() {

    override val layoutId = R.layout.fragment_on_launch_promo

    /**
     * Assigned in onAttach, and never left null there, because a failed lookup throws instead.
     */
    @JvmField var callback: Callback? = null

    @JvmField val productEvents = s.s.a.c.create<ProductEvent>()

    val bindings: OnLaunchPresenter by x.a.b0.b.a_2.e(
        this,
        TT(LifecycleRef()),
        TT(OnLaunchBindingsRef()),
        null
    ) { lifecycle }

    /**
     * Lookup order is targetFragment, then the nearest ancestor fragment implementing Callback,
     * then context, then activity; if none matches, error() throws IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Walk up the parent fragments until one implements Callback
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is Callback) {
            parent = parent.parentFragment
        }

        callback = targetFragment as? Callback
            ?: parent as? Callback
                    ?: this.context as? Callback
                    ?: activity as? Callback
                    ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(
            consumerWatcher {
                G(
                    selector = IdentityMapper,
                    callback = PriceRenderer(this@OnLaunchFragment)
                )
            },
            PurchaseResultHandler(this),
            productEvents
        )
    }

    override fun onDestroy() {
        bindings.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnOnLaunch.background = createButtonBackground()
        btnOnLaunch.setOnClickListener(PurchaseClickListener(this))
        btnOnLaunchClose.setOnClickListener(CallbackClickListener(this))
    }

    /**
     * Implemented by whichever host onAttach finds first.
     */
    interface Callback {
        fun onCloseRequested()
    }

    class LifecycleRef : i0<Lifecycle>()
    class OnLaunchBindingsRef : i0<OnLaunchPresenter>()
}
