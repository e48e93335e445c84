/*
 * Shows the app menu and forwards taps to a host Callback. The premium entry and the profile
 * button are switched on and off from bound state. onAttach resolves the Callback before anything
 * else and fails if none exists. onCreate connects the premium and profile-visibility flags to
 * view-updating models through a lifecycle-scoped binder, and routes emitted MenuEvents to a
 * SettingsNavConsumer. onViewCreated then installs the click listeners, each built around this
 * fragment. onCloseProfile removes the child fragment tagged "PROFILE_TAG".
 */
package menu

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseFragment
import app.analytics6.PopupEventTracker
import app.analytics.sessionholder.SessionAnalystHolder as MenuAnalytics
import app.login.profile.ProfileFragment
import com.badoo.mvicore.binder.using
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_menu.*
import org.kodein.di.generic.instance

class MenuFragment : BaseFragment(), ProfileFragment.Callback {

    override val layoutId: Int = R.layout.fragment_menu

    /**
     * Bindings come from a factory keyed by this fragment's lifecycle, so the binder inside
     * connects on start and disconnects on stop.
     */
    private val bindings: MenuBindings by instance<Lifecycle, MenuBindings>(null) { lifecycle }
    val menuAnalytics: MenuAnalytics by instance()

    @JvmField var callback: Callback? = null
    /**
     * Bound to SettingsNavConsumer in onCreate, so events reach it only while that binder is
     * connected.
     */
    @JvmField val events: s.s.a.c<MenuEvent> = s.s.a.c.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks in the target fragment, the parent fragments, then the context and the activity
        callback = when {
            // The first match wins, so a target fragment implementing Callback takes precedence
            // over any ancestor, the context or the activity.
            targetFragment is Callback -> targetFragment as Callback
            parentFragment is Callback -> parentFragment as Callback
            else -> generateSequence(parentFragment, Fragment::getParentFragment)
                .filterIsInstance<Callback>()
                .firstOrNull()
                ?: if (this.context is Callback) {
                    this.context as Callback
                } else if (activity is Callback) {
                    activity as Callback
                } else
                    throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
        }
    }

    override fun onCloseProfile() {
        childFragmentManager.apply {
            // Pending transactions run first so that a profile fragment added by a
            // not-yet-executed transaction can be found by its tag. The commit is issued even when
            // no fragment is found.
            executePendingTransactions()
            beginTransaction().apply {
                findFragmentByTag("PROFILE_TAG")?.also { remove(it) }
                commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bindings = this.bindings
        val showPremiumView = bindModel<Boolean> {
            watch({ it }) { showPremium ->
                if (showPremium) {
                    tvMenuPremium.visibility = View.VISIBLE
                    tvMenuTutorial.layoutParams.height = resources.getDimensionPixelSize(R.dimen._132sdp)
                    tvMenuTutorial.setBackgroundResource(R.drawable.bg_menu_tutorial)
                    tvMenuTutorial.setPadding(
                        resources.getDimensionPixelSize(R.dimen._16sdp),
                        resources.getDimensionPixelSize(R.dimen._12sdp),
                        0,
                        0
                    )
                } else {
                    tvMenuTutorial.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    tvMenuTutorial.setBackgroundResource(R.drawable.bg_menu_tutorial_large)
                    tvMenuTutorial.setPadding(
                        resources.getDimensionPixelSize(R.dimen._20sdp),
                        resources.getDimensionPixelSize(R.dimen._22sdp),
                        0,
                        0
                    )
                    tvMenuPremium.visibility = View.GONE
                }
            }
        }
        val showUserProfileView = bindModel<Boolean> {
            watch({ it }) { isVisible ->
                ibMenuProfile.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
        bindings.binder.apply {
            // The profile button's visibility follows the profile-enabled flag from the promo
            // config.
            bind(bindings.promoUserProfileRepository.userProfileEnabled.toObservable() to showUserProfileView)
            // The premium entry shows whenever hasPremium is not exactly true. For example, null
            // gives true, so an unknown premium state still shows it.
            bind(bindings.hasPremiumFeature to showPremiumView using { it.hasPremium != true })
            bind(events to SettingsNavConsumer(bindings))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvMenuBack.setOnClickListener(MenuClosedClickListener(this))
        ibMenuMore.setOnClickListener(BackClickListener(this))
        tvMenuPremium.setOnClickListener(ActionClickListener(this))
        tvMenuTutorial.setOnClickListener(CloseClickListener(this))
        tvMenuAcademy.setOnClickListener(MenuClickListener(this))
        // The profile button's listener is installed through the helper q0 rather than
        // setOnClickListener.
        t_2.q0(ibMenuProfile, 0L, ProfileFragmentClickListener(this), 1)
    }

    /**
     * Contract the host must implement; onAttach throws if no target, ancestor, context or
     * activity provides it.
     */
    interface Callback {
        fun onBackPressed()

        fun onPremiumClicked()

        fun onAcademyClicked()

        fun onMenuAction(academySource: PopupEventTracker.EntryPoint)
    }
}
