package app.utility

/** The picture saver that the app module hands out as its script loader ([ScriptLoader]). */
typealias StorePictureManager = ScriptLoader

/** The app module's own script loader. */
class DefaultStorePictureManager : StorePictureManager, PictureSaver {
    override val failureToastHandler: FailureToastHandler = DefaultFailureToastHandler()
}

/** The script loader that the browser saves pictures through. */
typealias ScriptLoaderImpl = DefaultStorePictureManager
