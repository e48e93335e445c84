package app.unlock.model

import app.ui.progress2.Duration

/**
 * key identifies the item inside its class's stored map, and duration sets its expiry.
 */
interface Unlockable {
    val duration: Duration

    val key: String
}
