package app.selrovex.web.download

/**
 * Reads only the link field of the view model.
 */
object UrlExtractor : ((WebDownloadTrackViewModel) -> String) {

    /**
     * Returns the link as stored; a missing link is the empty text.
     */
    override fun invoke(viewModel: WebDownloadTrackViewModel): String {
        return viewModel.link.orEmpty()
    }
}
