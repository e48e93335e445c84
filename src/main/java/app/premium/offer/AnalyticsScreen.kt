/*
 * Each constant overrides toString, so string conversion gives its label instead of the constant's
 * name. For example, ON_LAUNCH_PROMO becomes onlaunch_screen and SPECIAL_OFFER becomes
 * offer_screen.
 */
package app.premium.offer

enum class AnalyticsScreen {
    ONBOARDING {
        override fun toString() = "onboarding"
    },
    REASK_POPUP {
        override fun toString() = "reask_popup"
    },
    /**
     * The label is plural, loops, unlike the constant.
     */
    LOOP {
        override fun toString() = "loops"
    },
    EQ {
        override fun toString() = "eq"
    },
    CUES {
        override fun toString() = "cues"
    },
    SETTINGS {
        override fun toString() = "settings"
    },
    SAMPLER {
        override fun toString() = "sampler"
    },
    EFFECT {
        override fun toString() = "effect"
    },
    ON_LAUNCH_PROMO {
        override fun toString() = "onlaunch_screen"
    },
    SPECIAL_OFFER {
        override fun toString() = "offer_screen"
    },
    /**
     * The label tutorial_finish is not the lowercased constant name.
     */
    TUTORIAL {
        override fun toString() = "tutorial_finish"
    },
    UNSUBSCRIBE_OFFER {
        override fun toString() = "unsubscribe_special_offer_push"
    },
    PUSH_OFFER {
        override fun toString() = "push_so"
    },
    PREMIUM_TRACK {
        override fun toString() = "premium_track"
    },
}
