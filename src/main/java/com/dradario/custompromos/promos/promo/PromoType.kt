package com.dradario.custompromos.promos.promo

/**
 * A type of some promo.
 */
enum class PromoType {

    /**
     * An interstitial type.
     */
    INTERSTITIAL,

    /**
     * A custom type.
     */
    CUSTOM_PROMO,

    /**
     * A type of promo, that should be opened as notification.
     */
    NOTIFICATION,

    /**
     * A system alert type.
     */
    SYSTEM_ALERT,

    /**
     * Banner type.
     */
    BANNER,

    /**
     * A rate request native type
     */
    RATE_REQUEST_NATIVE,

    /**
     * Type for show promo via Html.
     */
    HTML,
}
