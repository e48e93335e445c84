package app.inapp.webinfo

/**
 * @param webInfoUpdated null - means that the value
 * was not loaded yet and needs to be awaited
 * */
data class GetWebInfoUpdatedState(
    val webInfoUpdated: Boolean? = null
)
