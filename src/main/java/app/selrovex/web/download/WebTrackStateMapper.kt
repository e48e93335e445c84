/*
 * Builds the download view model from an IxriLiaState, passing only its link to the constructor.
 */
package app.selrovex.web.download

import app.ixrilia.IxriLiaState

object WebTrackStateMapper : ((IxriLiaState) -> WebDownloadTrackViewModel) {

    override fun invoke(
        state: IxriLiaState
    ): WebDownloadTrackViewModel =
        WebDownloadTrackViewModel(
            link = state.link
        )
}
