/*
 * Defines a closed set of file sources, each a singleton object carrying its own name string.
 */
package app.promo.config.model

sealed class FileSourceType {
    /**
     * Every subtype has a different name, and because the class is sealed, a when over
     * FileSourceType can be exhaustive without an else branch.
     */
    abstract val sourceName: String

    object DjItSource : FileSourceType() {
        override val sourceName = "dj_it"
    }

    object WebSource : FileSourceType() {
        override val sourceName = "web"
    }

    object DropboxSource : FileSourceType() {
        override val sourceName = "dropbox"
    }

    object FilesSource : FileSourceType() {
        override val sourceName = "files"
    }

    object DonateUkrSource : FileSourceType() {
        override val sourceName = "donate_ukr"
    }

    object TidalSource : FileSourceType() {
        override val sourceName = "tidal"
    }
}
