package academy

import academy.selectedtopic.AcademySelectedTopicFragment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.controller.ControllerFragment
import com.dradario.djit.ScreenTree
import dj.mixer.music.pro.sound.effects.R
import org.robolectric.Shadows.shadowOf

/**
 * The academy as the user opens it, from the mixer that MixerStart brings up: its menu, the academy, the first topic
 * and that topic's first practice.
 */
object AcademyStart {

    fun waitFor(activity: FragmentActivity, what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("$what:\n" + ScreenTree.of(activity))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun Fragment.find(tag: String): Fragment? =
        childFragmentManager.findFragmentByTag(tag) ?: childFragmentManager.fragments.firstNotNullOfOrNull { it.find(tag) }

    fun RecyclerView.clickFirst(id: Int) {
        layOut()
        getChildAt(0).findViewById<View>(id).performClick()
    }

    /** Taps the row of the list (of effects) that reads [name]. */
    fun RecyclerView.clickRow(name: String) {
        layOut()
        children.first { it.findViewById<TextView>(R.id.tvFxItem)?.text?.toString() == name }.performClick()
    }

    /** Lays the list out at a phone's size (the test's window is too short for the mixer's panels), its rows attached. */
    fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }

    /** From the mixer to its menu, the academy, and the first topic. */
    fun openFirstTopic(controller: ControllerFragment): AcademySelectedTopicFragment {
        val activity = controller.requireActivity()
        controller.requireView().findViewById<View>(R.id.btnTopPanelMenu).performClick()
        waitFor(activity, "no menu") { controller.find("TAG_MENU")?.view != null }
        controller.find("TAG_MENU")!!.requireView().findViewById<View>(R.id.tvMenuAcademy).performClick()
        var list: RecyclerView? = null
        waitFor(activity, "no topics") {
            list = controller.find("TAG_ACADEMY_TOPICS")?.view?.findViewById(R.id.rvAcademyTopicsList)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        list!!.clickFirst(R.id.clAcademyTopicItem)
        var topic: AcademySelectedTopicFragment? = null
        waitFor(activity, "no selected topic") {
            topic = controller.find("TAG_SELECTED_TOPIC") as? AcademySelectedTopicFragment
            (topic?.view?.findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices)?.adapter?.itemCount ?: 0) > 0
        }
        println(ScreenTree.of(activity))
        return topic!!
    }

    /** The topic's first practice, opened on the decks, and started from its "start practice?" dialog. */
    fun startFirstPractice(topic: AcademySelectedTopicFragment): Fragment {
        topic.requireView().findViewById<RecyclerView>(R.id.rvAcademySelectedTopicPractices).clickFirst(R.id.clAcademyPracticeItem)
        return startOpenedPractice(topic)
    }

    /** The practice that the topic has opened, started from its "start practice?" dialog. */
    fun startOpenedPractice(topic: AcademySelectedTopicFragment): Fragment {
        val activity = topic.requireActivity()
        var practice: Fragment? = null
        waitFor(activity, "no start dialog") {
            practice = topic.childFragmentManager.findFragmentByTag("TAG_PRACTICE_SELECTED")
            practice?.childFragmentManager?.findFragmentByTag("StartPracticeDialogFragment")?.view != null
        }
        practice!!.childFragmentManager.findFragmentByTag("StartPracticeDialogFragment")!!.requireView()
            .findViewById<View>(R.id.bStartPractice).performClick()
        waitFor(activity, "start dialog stays") { practice!!.childFragmentManager.findFragmentByTag("StartPracticeDialogFragment") == null }
        return practice!!
    }
}
