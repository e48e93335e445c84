/*
 * Hosts the quiz screen: a pager of question pages, a horizontal tab strip and a next button. In
 * onCreate it binds the feature's two relays, through QuizQuestionsObservable, to a view model
 * consumer whose watchers drive the pager, tabs and button. UI events go through the events relay
 * to QuizActionConsumer, which also gets a QuizResultConsumer. Because the Binder follows start
 * and stop, these bindings are active only while the fragment is started. Answers arrive from
 * child question pages through BaseQuizQuestionFragment.Callback.
 */
package app.quiz.flow

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.academy.practice.BaseFragment
import app.quiz.choice.BaseQuizQuestionFragment
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class QuizQuestionsFragment : BaseFragment(), BaseQuizQuestionFragment.Callback {

  override val layoutId = R.layout.fragment_quiz_questions

  interface QuizQuestionsCallback {

    fun onQuestionChanged(oldPosition: Int, newPosition: Int)

  }

  /**
   * The factory binding takes this fragment's lifecycle as its argument, so each fragment gets its
   * own feature and its own lifecycle-bound binder.
   */
  private val bindings: QuizQuestionsFeature by instance(fArg = { lifecycle })

  /**
   * Assigned in onAttach; attaching fails with an error if no host implements the interface.
   */
  lateinit var callback: QuizQuestionsCallback

  private lateinit var fragmentAdapter: QuestionsAdapter

  /**
   * Sends both Next clicks and answers to QuizActionConsumer once the binder is active.
   */
  @JvmField internal val events = PublishRelay.create<QuizQuestionsEvent>()

  private val tabsAdapter by lazy { QuestionTabsAdapter() }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Searched in order: target fragment, parent fragments, context, activity
    callback = (if (targetFragment is QuizQuestionsCallback) targetFragment else {
      // Walks up the parent chain until it reaches null and keeps the first ancestor that
      // implements the callback; the target fragment, if it matches, takes priority over all of
      // them.
      generateSequence(parentFragment) { it.parentFragment }.find { it is QuizQuestionsCallback } ?:
      this.context?.let { if (it is QuizQuestionsCallback) it else null } ?:
      activity?.let { if (it is QuizQuestionsCallback) it else null }
    }) as? QuizQuestionsCallback ?: error("Can't find Callback in targetFragment, parentFragment or context")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Created before the view exists so the watchers can fill it; onViewCreated then attaches it
    // to the pager.
    fragmentAdapter = QuestionsAdapter(this)
    val viewConsumer = bindModel<QuizQuestionsViewModel> {
      watch(QuizQuestionsViewModel::questions) { questionsWithAnswers ->
        val questions = questionsWithAnswers.map { it.question }
        // Compares whole lists by element, so emissions that change only answer results do not
        // reset the pager pages.
        if (fragmentAdapter.questions != questions) {
          fragmentAdapter.questions = questions
          fragmentAdapter.notifyDataSetChanged()
        }
      }

      // The view!! access relies on the binder starting in onStart, which runs after
      // onViewCreated.
      watch(QuizQuestionsViewModel::currentQuestionIndex) { index ->
        view!!.findViewById<ViewPager2>(R.id.vpQuizQuestions).setCurrentItem(index)
      }

      // Watches the whole model because each tab needs both the answer result and the index; for
      // example, index 2 of five questions marks only the third tab as current.
      watch({ it }) {
        val questions = it.questions
        val index = it.currentQuestionIndex
        tabsAdapter.submitList(questions.mapIndexed { questionIndex, question ->
          QuestionTabItem(question.answeredCorrectly, questionIndex == index)
        })
      }

      watch(QuizQuestionsViewModel::showOpenNext) { show ->
        view!!.findViewById<View>(R.id.btnNextQuestion).isVisible = show
      }
    }
    val news = QuizResultConsumer(this)
    val binder = bindings.binder
    // State goes to the watchers above, UI events go to the feature
    binder.bind(
      QuizQuestionsObservable(
        questionsObservable = bindings.questionsState,
        currentQuestionPositionObservable = bindings.currentIndexState
      ) to viewConsumer
    )
    // Events bound after state, both within the same lifecycle-bound binder.
    binder.bind(events to QuizActionConsumer(bindings, news))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<ViewPager2>(R.id.vpQuizQuestions).adapter = fragmentAdapter
    // Swiping is disabled, so the page changes only through currentQuestionIndex.
    requireView().findViewById<ViewPager2>(R.id.vpQuizQuestions).isUserInputEnabled = false
    requireView().findViewById<RecyclerView>(R.id.rvQuizTabs).adapter = tabsAdapter
    requireView().findViewById<RecyclerView>(R.id.rvQuizTabs).layoutManager = LinearLayoutManager(requireContext(),
      RecyclerView.HORIZONTAL, false)
    requireView().findViewById<ImageView>(R.id.btnNextQuestion).setOnClickListener {
      events.accept(QuizQuestionsEvent.NextClicked)
    }
  }

  /**
   * Called by child question pages and turned into an AnswerClicked event for the action consumer.
   */
  override fun onAnswered(question: Question<*>, correct: Boolean) {
    events.accept(QuizQuestionsEvent.AnswerClicked(
      question = question,
      correct = correct
    ))
  }

}
