/*
 * Describes where a promotion appears, with a URL and a name for each placement. Three placements
 * have fixed names, and two also carry a more-apps card index or a full-screen config name. Custom
 * takes its name from the caller.
 */
package com.dradario.promo.lanvitec

sealed class LanviTecPlacement(val url: String) {
    abstract val name: String

    class MoreApps(val cardIndex: Int, url: String) : LanviTecPlacement(url) {
        override val name: String = "more_apps"
    }

    class Popups(url: String) : LanviTecPlacement(url) {
        override val name: String = "popups"
    }

    class PromoLibFullScreen(val configName: String, url: String) : LanviTecPlacement(url) {
        override val name: String = "subscription_tool"
    }

    class Custom(override val name: String, url: String) : LanviTecPlacement(url)
}
