/*
 * Contract a practice-exit dialog's host implements to receive the user's choice.
 */
package academy.practice.dialog

interface AcademyPracticeExitCallback {

    fun onExitConfirmed()

    fun onContinuePractice()

}
