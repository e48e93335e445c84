package app.core2

/** Where the SDK keeps the core script it downloads: a file of the app, with the bundled copy as fallback. */
interface CoreStorage {
    suspend fun isCoreJSFileExist(): Boolean

    suspend fun getCoreJSFromFile(): String

    suspend fun writeToCoreJSFile(content: String): Boolean

    suspend fun readCoreJSFile(): String?
}
