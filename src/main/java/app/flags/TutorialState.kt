/*
 * Contract for resetting the tutorial and reporting whether it should show.
 */
package app.flags

import io.reactivex.Single

interface TutorialState {
    fun resetTutorial()
    fun observeTutorialVisible(): Single<Boolean>
}
