/*
 * Declares stopping a tutorial and observing its opened state as Booleans.
 */
package app.tutorial.model

import io.reactivex.Observable

interface TutorialController {
    fun stop()
    fun observeOpened(): Observable<Boolean>
}
