/*
 * Effects the completion actor emits: Loading before the write, Success after.
 */
package app.quiz.completion

sealed class SetQuizCompletedEffect {
    object Loading : SetQuizCompletedEffect()
    object Success : SetQuizCompletedEffect()
}
