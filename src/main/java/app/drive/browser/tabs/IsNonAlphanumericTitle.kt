/*
 * True when a title's first character is neither a letter nor a digit; a null or empty title gives
 * null.
 */
package app.drive.browser.tabs

object IsNonAlphanumericTitle : (TrackItem) -> Boolean? {

    override fun invoke(item: TrackItem): Boolean? {
        return item.title?.firstOrNull()?.isLetterOrDigit()?.not()
    }

}
