/*
 * Tests whether a title starts with a digit: a null title gives null, an empty title gives false.
 */
package app.drive.browser.tabs

object IsDigitTitle : (TrackItem) -> Boolean? {

    override fun invoke(item: TrackItem): Boolean? {
        return item.title?.let { it.firstOrNull()?.isDigit() == true }
    }

}
