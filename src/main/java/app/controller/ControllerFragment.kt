/*
 * Acts as the callback for its child screens and turns their events into changes on its own child
 * back stack. Picked tracks go to the matching deck's play fragment, and close events go up to a
 * Callback that onAttach resolves. onAttach must run before any event that uses callback. onCreate
 * can open academy topics from its arguments and binds the TutorialController's streams to their
 * handlers. popToTag is the shared step that the navigation methods use to clear entries before
 * adding new ones.
 */
package app.controller

import org.kodein.di.TT
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.academy.topics.AcademyTopicsFragment
import app.academy.topics.SourceArgsBinder
import app.addtrack.news.ui.AddTrackFragment
import app.analytics6.PopupEventTracker.EntryPoint as EntryPoint2
import app.deck.controls.DeckControlsFragment
import app.dependency.MainFragment
import app.drive.browser.MainSelrovexFragment
import app.library.storage.model.RawTrackInfo
import menu.MenuFragment
import app.more.privacy.MoreFragment
import app.openfile.OpenTrackAction
import app.track.model2.MixerSource.ControllerSource
import app.tutorial.TutorialFragment
import com.facebook.login.t_2
import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import dj.catalog.model.CynoMex
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0
import s.s.a.c
import tidal.api.model.TidalTrackInfo

/**
 * Hosts the menu, more, selrovex and academy topics screens as child fragments in one container.
 * Each is added to the back stack under its own tag, so popToTag can remove it together with
 * everything above it.
 */
class ControllerFragment : DeckControlsFragment(), MenuFragment.Callback, MoreFragment.Callback,
        AddTrackFragment.Callback, MainSelrovexFragment.Callback, AcademyTopicsFragment.Callback {

    override val layoutId: Int = R.layout.fragment_controller
    override val isDualDeck: Boolean
        get() = false
    /**
     * Matches the stored name against EntryPoint2 names. It is null if the key is absent or no
     * constant matches. The arguments are read only on first access.
     */
    private val academySource: EntryPoint2? by lazy {
        val source = requireArguments().getString(OPEN_ACADEMY_SOURCE_KEY)
        EntryPoint2.values().firstOrNull { it.name == source }
    }

    /**
     * Resolved through a delegate that takes TT of LifecycleRef and ControllerRef plus a lambda
     * returning this fragment's lifecycle.
     */
    private val controller: TutorialController by x.a.b0.b.a_2.e(
            this,
            TT(LifecycleRef()),
            TT(ControllerRef()),
            null
    ) { lifecycle }.provideDelegate(this, ControllerFragment::controller)

    /**
     * Emits from onPremiumClicked. onCreate binds it to SyncStateForwarder through the
     * controller's binder.
     */
    private val tutorialStart = c.create<Unit>()
    /**
     * Assigned in onAttach. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: Callback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order is targetFragment, then the nearest ancestor fragment implementing
        // Callback, then context, then activity. error throws IllegalStateException if none
        // matches.
        callback = targetFragment as? Callback
                ?: generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback
                ?: this.context as? Callback
                ?: activity as? Callback
                ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the restored back stack already holds topics,
        // so this avoids a second entry. Nothing opens if the source name did not resolve.
        if (requireArguments().getBoolean(OPEN_ACADEMY_SCREEN_KEY, false) && savedInstanceState == null) {
            academySource?.let(::openAcademyTopics)
        }
        // The tutorial news and syncSubject bindings go through viewBinder. The tutorialStart and
        // track-mixed news bindings go through binder.
        with(controller) {
            viewBinder.bind(t_2.j0(u.q.j0.a_2.F(launchTutorialFeature.news to ClearOnTrueConsumer(this@ControllerFragment),
                    TutorialNewsHandler(this)), binder))
            viewBinder.bind(t_2.k0(syncSubject to NoOpBooleanConsumer(this@ControllerFragment), binder))
            binder.bind(tutorialStart to SyncStateForwarder(this))
            binder.bind(trackMixedFeature.news to StrongBeatsStateHandler(this))
        }
    }

    override fun onBackPressed() {
        // Back removes the menu entry and everything stacked above it.
        popToTag(TAG_MENU)
    }

    override fun onMoreClosed() {
        // If no menu remains after popping, a hidden MenuFragment is added under TAG_MENU. Later
        // pops of TAG_MENU, such as onBackPressed, then have an entry to remove.
        popToTag(TAG_MORE)
        if (childFragmentManager.findFragmentByTag(TAG_MENU) == null) {
            with(childFragmentManager) {
                beginTransaction().apply {
                    val menu = MenuFragment()
                    hide(menu)
                    add(R.id.fcvFullControllerDialog, menu, TAG_MENU)
                    addToBackStack(TAG_MENU)
                }.commit()
            }
        }
    }

    override fun onTrackAdded(controllerPlayer: ControllerSource) {
        // Passes TAG_SELROVEX and a SelrovexFactory bound to the deck that requested the track.
        showFullControllerDialog(TAG_SELROVEX, SelrovexFactory(controllerPlayer))
    }

    override fun onAcademyClicked() {
        with(childFragmentManager) {
            beginTransaction().apply {
                // Stacks MoreFragment above the current entries without popping anything.
                // onMoreClosed removes it.
                add(R.id.fcvFullControllerDialog, MoreFragment(), TAG_MORE)
                addToBackStack(TAG_MORE)
            }.commit()
        }
    }

    override fun onPremiumClicked() {
        // The order matters: the menu is cleared, then tutorialStart emits, and only then is the
        // host told the controller closed.
        popToTag(TAG_MENU)
        tutorialStart.accept(Unit)
        callback.onControllerClosed()
    }

    /**
     * Each pick closes the selrovex first, then sends the track to that deck's play fragment.
     * Nothing is sent if no play fragment is found.
     */
    override fun onTidalTrackPicked(controllerPlayer: ControllerSource, track: CynoMex) {
        popToTag(TAG_SELROVEX)
        controllerPlayer.findPlayFragment()?.openFileEvents?.accept(OpenTrackAction.OpenCynoMex(track))
    }

    override fun onSelrovexClosed() {
        popToTag(TAG_SELROVEX)
    }

    override fun onDefaultTrackPicked(controllerPlayer: ControllerSource, track: DefaultTrack) {
        popToTag(TAG_SELROVEX)
        // Each pick method follows one pattern and differs only in the OpenTrackAction variant it
        // wraps the track in.
        controllerPlayer.findPlayFragment()?.openFileEvents?.accept(OpenTrackAction.OpenDefaultTrack(track))
    }

    override fun onDownloadedTrackPicked(controllerPlayer: ControllerSource, track: RawTrackInfo) {
        popToTag(TAG_SELROVEX)
        controllerPlayer.findPlayFragment()?.openFileEvents?.accept(OpenTrackAction.OpenLibraryTrack(track))
    }

    override fun onTrackPicked(controllerPlayer: ControllerSource, track: TidalTrackInfo) {
        popToTag(TAG_SELROVEX)
        controllerPlayer.findPlayFragment()?.openFileEvents?.accept(OpenTrackAction.OpenTidalTrack(track))
    }

    override fun onTopPanelClose() {
        // Passes TAG_MENU and MenuFactory, which builds a new MenuFragment.
        showFullControllerDialog(TAG_MENU, MenuFactory)
    }

    override fun onStateChanged(topicsOpened: Boolean, showMenu: Boolean) {
        // The topics entry is always popped. The host is notified only when topics closed;
        // otherwise the menu is added if requested and absent.
        popToTag(TAG_ACADEMY_TOPICS)
        if (!topicsOpened) {
            callback.onAcademyTopicsClosed()
        } else if (showMenu && childFragmentManager.findFragmentByTag(TAG_MENU) == null) {
            with(childFragmentManager) {
                beginTransaction().apply {
                    val menu = MenuFragment()
                    // Unlike in onMoreClosed, this menu is added visible.
                    add(R.id.fcvFullControllerDialog, menu, TAG_MENU)
                    addToBackStack(TAG_MENU)
                }.commit()
            }
        }
    }

    override fun onMenuAction(academySource: EntryPoint2) {
        // Also the path used by onCreate, so menu actions and launch arguments open topics the
        // same way.
        openAcademyTopics(academySource)
    }

    // Pops the back stack up to and including the entry with the given tag
    internal fun popToTag(tag: String) {
        // commit runs asynchronously. Running pending transactions first puts just-committed
        // entries on the back stack, so they can be found and popped. If the tag is absent,
        // nothing is popped.
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun hasTopicsFragment(): Boolean {
        // This is false when the parent is not a MainFragment. Otherwise it is true if the
        // parent's child manager holds any TutorialFragment.
        val parentManager = (parentFragment as? MainFragment)
                ?.childFragmentManager
                ?: return false
        return parentManager.fragments.any { it is TutorialFragment }
    }

    private fun openAcademyTopics(academySource: EntryPoint2) {
        childFragmentManager.executePendingTransactions()
        // Selrovex, more and menu entries are cleared first, so topics goes directly above
        // whatever lay beneath them.
        popToTag(TAG_SELROVEX)
        popToTag(TAG_MORE)
        popToTag(TAG_MENU)
        with(childFragmentManager) {
            // The check prevents a second topics entry when one is already present.
            if (findFragmentByTag(TAG_ACADEMY_TOPICS) == null) {
                beginTransaction().apply {
                    val topics = AcademyTopicsFragment()
                    // t_2.b receives the new fragment and a SourceArgsBinder for the source before
                    // the fragment is added.
                    t_2.b(topics, SourceArgsBinder(academySource))
                    add(R.id.fcvFullControllerDialog, topics, TAG_ACADEMY_TOPICS)
                    addToBackStack(TAG_ACADEMY_TOPICS)
                }.commit()
            }
        }
    }

    /**
     * The host is resolved in onAttach. onControllerClosed comes from onPremiumClicked, and
     * onAcademyTopicsClosed from onStateChanged when topics closed.
     */
    interface Callback {

        fun onControllerClosed()

        fun onAcademyTopicsClosed()
    }

    /**
     * The factory holds no state, so one object returns a new MenuFragment on each call.
     */
    private object MenuFactory : () -> MenuFragment {
        override fun invoke(): MenuFragment {
            return MenuFragment()
        }
    }

    /**
     * Type argument source for the controller delegate's lifecycle parameter.
     */
    internal class LifecycleRef : i0<Lifecycle>()

    /**
     * Type argument source for the controller delegate's result.
     */
    internal class ControllerRef : i0<TutorialController>()

    companion object {
        /**
         * Written by AcademyArgs and read in onCreate and academySource.
         */
        internal const val OPEN_ACADEMY_SCREEN_KEY = "OPEN_ACADEMY_SCREEN_KEY"
        internal const val OPEN_ACADEMY_SOURCE_KEY = "OPEN_ACADEMY_SOURCE_KEY"
        /**
         * Each tag is used both as a fragment tag and as a back-stack name, so findFragmentByTag
         * and popToTag refer to the same entry.
         */
        private const val TAG_MENU = "TAG_MENU"
        private const val TAG_MORE = "TAG_MORE"
        private const val TAG_SELROVEX = "TAG_SELROVEX"
        private const val TAG_ACADEMY_TOPICS = "TAG_ACADEMY_TOPICS"
    }
}
