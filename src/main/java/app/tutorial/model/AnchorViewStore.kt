/*
 * Keeps key-to-view anchors in a BehaviorSubject that starts empty. Put and remove emit a new map,
 * and close completes the subject, after which later calls do nothing.
 */
package app.tutorial.model

import android.view.View
import io.reactivex.subjects.BehaviorSubject
import r.a.a.r0.v_2

abstract class AnchorViewStore<T> : v_2 {

    val anchors: BehaviorSubject<Map<T, View>> = BehaviorSubject.createDefault(emptyMap())

    fun removeAnchor(key: T) {
        anchors.value?.minus(key)?.let { anchors.onNext(it) }
    }

    fun putAnchor(key: T, anchor: View) {
        anchors.value?.plus(key to anchor)?.let { anchors.onNext(it) }
    }

    override fun close() {
        anchors.onComplete()
    }
}
