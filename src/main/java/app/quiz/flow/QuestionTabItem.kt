/*
 * State of one tab: answer result or null, plus selected flag.
 */
package app.quiz.flow

data class QuestionTabItem(val answeredCorrectly: Boolean?, val selectedItem: Boolean)
