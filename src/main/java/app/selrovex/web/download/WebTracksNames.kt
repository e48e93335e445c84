package app.selrovex.web.download


/*
 * The names WebTracksFragment gives the pieces of this package it wires together; each stands for
 * the class of this package that does that job.
 */

/** The download dependencies built per lifecycle by WebDownloadTrackFactory. */
typealias WebDownloadTrackBindings = WebTracksDependencies

/** Renders the library model of the web tracks (toolbar, empty text, analyze state, list). */
typealias LibraryViewModelRenderer = WebTracksBinder

/** Shows the sort options and whether one is applied. */
typealias PlayerActionHandler = SortApplyObserver

/** The URL of the download view model. */
typealias WebViewModelMapper = UrlExtractor

/** Writes the URL into the field. */
typealias WebViewModelRenderer = UrlTextSetter

/** Turns download events into the host's callbacks. */
typealias ControllerNewsChanges = WebEventObserver

/** The (URL entered, analyze state) pair, passed on unchanged. */
typealias DownloadViewModelMapper = PairIdentity

/** Shows or hides the analyze-all panel. */
typealias DownloadViewModelRenderer = AnalyzeViewUpdater

/** Maps the load news of the web track feature to download events. */
typealias FeatureNewsTransformer = NewsToStateMapper

/** The feature state as the download view model. */
typealias WebStateTransformer = WebTrackStateMapper

/** Sends paste-state events to the web track and analyze features. */
typealias WebDownloadEventConsumer = WebStateEventRouter

/** Shows the text or the icon download button, by the width of the download row. */
typealias LayoutChangeListener = DownloadLayoutListener

/** Opens or closes the sorting dialog. */
typealias SortClickListener = SortingDialogToggleListener

/** Opens the search screen. */
typealias SearchClickListener = TrackSelectedClickListener

/** Clears the URL (the web track is cleared). */
typealias DeleteUrlListener = WebSourceSelectListener

/** Starts the download of the entered URL. */
typealias DownloadListener = PasteHideListener

/** Starts the download of the entered URL, from the icon button. */
typealias DownloadIconListener = WebSourceSelectListener2

/** Analyses every listed track. */
typealias AnalyzeAllListener = DownloadedItemsSelectListener

/** Pastes the clipboard text into the URL field. */
typealias PasteClickListener = PasteClipboardListener
