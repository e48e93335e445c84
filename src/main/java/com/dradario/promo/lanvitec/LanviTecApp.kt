package com.dradario.promo.lanvitec

import app.exit.promo.PromoApp

/**
 * An app taking part in a cross promotion: one of the promoted apps the promos know, or any other
 * app named by its package.
 */
sealed class LanviTecApp {
    abstract val packageName: String
    abstract val name: String?

    /** A promoted app; its name is the one the store links refer to it by. */
    class Known(val app: PromoApp) : LanviTecApp() {
        override val packageName: String
            get() = app.packageName
        override val name: String?
            get() = app.referrerName
    }

    /** An app the promos don't know, named by its package and, when given, a name. */
    class Custom(override val packageName: String, override val name: String? = null) : LanviTecApp()

    companion object {
        /** The promoted apps, in PromoApp's order. */
        @JvmField
        val values: List<LanviTecApp> = PromoApp.values().map { Known(it) }

        /** The promoted app with this package, else the app that orElse makes. */
        fun fromPackageName(packageName: String, orElse: () -> LanviTecApp): LanviTecApp =
            values.firstOrNull { it.packageName == packageName } ?: orElse()
    }
}
