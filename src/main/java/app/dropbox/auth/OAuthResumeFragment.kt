/*
 * Emits on each resume so the return from the OAuth redirect can be observed, and completes the
 * subject when destroyed.
 */
package app.dropbox.auth

import androidx.fragment.app.Fragment
import io.reactivex.subjects.PublishSubject

class OAuthResumeFragment : Fragment() {

    val onResume = PublishSubject.create<Unit>()

    override fun onDestroy() {
        onResume.onComplete()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        onResume.onNext(Unit)
    }

}
