package app.utility

/** The picture saver that the app module hands out as its script loader ([ScriptLoader]). */
typealias StorePictureManager = ScriptLoader

/** The app module's own script loader. */
class DefaultStorePictureManager : StorePictureManager
