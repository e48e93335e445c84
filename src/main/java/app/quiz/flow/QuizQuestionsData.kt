/*
 * Defines the fixed quiz content: five questions alternating between text answers (string
 * resources) and image answers (drawable resources), and it seeds QuizQuestionsFeature's initial
 * state.
 */
package app.quiz.flow

import dj.mixer.music.pro.sound.effects.R

/**
 * Each entry holds a title string, three answer resources and an integer that is always within
 * 0..2, one of the positions in its three-item answer list; the order here is the order the pager
 * and tabs show.
 */
val questions: List<Question<out Any>> = listOf(
  TextQuestion(
    R.string.quiz_question_0_title,
    listOf(
      R.string.quiz_question_0_answer_0,
      R.string.quiz_question_0_answer_1,
      R.string.quiz_question_0_answer_2
    ),
    1
  ),
  ImageQuestion(
    R.string.quiz_question_1_title,
    listOf(
      R.drawable.ic_quiz_question_1_answer_0,
      R.drawable.ic_quiz_question_1_answer_1,
      R.drawable.ic_quiz_question_1_answer_2
    ),
    0
  ),
  TextQuestion(
    R.string.quiz_question_2_title,
    listOf(
      R.string.quiz_question_2_answer_0,
      R.string.quiz_question_2_answer_1,
      R.string.quiz_question_2_answer_2
    ),
    1
  ),
  ImageQuestion(
    R.string.quiz_question_3_title,
    listOf(
      R.drawable.ic_quiz_question_3_answer_0,
      R.drawable.ic_quiz_question_3_answer_1,
      R.drawable.ic_quiz_question_3_answer_2
    ),
    2
  ),
  TextQuestion(
    R.string.quiz_question_4_title,
    listOf(
      R.string.quiz_question_4_answer_0,
      R.string.quiz_question_4_answer_1,
      R.string.quiz_question_4_answer_2
    ),
    0
  )
)
