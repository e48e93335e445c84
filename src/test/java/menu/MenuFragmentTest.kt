/*
 * Launches the app as a returning user, clicks the mixer controller's top-panel menu button,
 * checks that the menu fragment is shown with its three items, then clicks the menu's more button
 * and checks the more screen. Before each launch, setUp points the consent server property at the
 * local server and creates the id content provider. tearDown clears the property and closes the
 * server, so later tests in the same JVM don't keep it. After each click the paused main looper is
 * idled, so the fragment work that the click posted has run before the lookups.
 */
package menu

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.id.IdContentProvider
import app.more.privacy.MoreFragment
import com.dradario.djit.App
import com.dradario.djit.ReturningUserStartTest
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main menu, opened from the mixer's top panel as the user opens it, and one of its items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MenuFragmentTest {

    /**
     * Serves the consent stubs from the first data folder that exists, relative to either the
     * module or the project root, so the test runs from either working directory; the other
     * arguments are passed as they stand.
     */
    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )

    @Before
    fun setUp() {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

    @Test
    fun menuButtonOpensTheMenuWhoseMoreItemOpensMore() {
        // The controller is looked up among the main fragment's children, and single() fails the
        // test if there is no ControllerFragment there or more than one.
        val main = ReturningUserStartTest.launchAsReturningUser()
        val controller = main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().single()
        controller.requireView().findViewById<View>(R.id.btnTopPanelMenu).performClick()
        // The click only posts the fragment transaction; idling the main looper runs it, so the
        // menu is attached before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws if the tag holds no MenuFragment, so a missing menu fails here rather
        // than at the visibility check.
        val menu = controller.childFragmentManager.findFragmentByTag("TAG_MENU") as MenuFragment
        assertTrue(menu.isVisible)
        val view = menu.requireView()
        // A user without premium sees the premium item beside academy and tutorial.
        for ((id, text) in listOf(R.id.tvMenuAcademy to "Academy", R.id.tvMenuTutorial to "Tutorial", R.id.tvMenuPremium to "Premium")) {
            val item = view.findViewById<TextView>(id)
            assertEquals(text, item.text.toString())
            assertEquals(View.VISIBLE, item.visibility)
        }

        view.findViewById<View>(R.id.ibMenuMore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val more = controller.childFragmentManager.findFragmentByTag("TAG_MORE")
        // The more screen is added to the controller's child fragment manager, not the menu's, and
        // must be visible with its view created.
        assertTrue(more is MoreFragment && more.isVisible && more.view != null)
    }
}
