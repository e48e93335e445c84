package app.selrovex.downloadtracks.select

import app.drive.signin.SignInFeature
import com.badoo.mvicore.binder.Binder
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SelectDownloadTrackBinding(
    val binder: Binder,
    val signInFeature: SignInFeature
) {

    /**
     * Passes the screen state to the view once the first sign-in check has answered.
     */
    fun bindView(view: Consumer<SelectDownloadTrackViewModel>) {
        val viewModels = Observable.wrap(signInFeature)
            .filter { it.isSignedIn != null }
            .map { SelectDownloadTrackViewModel(it.isSignedIn == true) }
        binder.bind(viewModels to view)
    }
}
