/*
 * Holds product identifier strings for a set of purchase placements, each tagged with a FieldKey
 * name and filled from a private default when the constructor omits it. Several placements share
 * the same default, so an instance built with no arguments repeats identifiers across fields.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as OptionalField

data class PremiumProductFeature(

        @FieldKey("trial_product")
        var trial: String = DEFAULT_TRIAL,

        @FieldKey("special_offer")
        var specialOffer: String = DEFAULT_SPECIAL_OFFER,

        @FieldKey("on_launch")
        var onLaunch: String = DEFAULT_ON_LAUNCH,

        @FieldKey("tutorial_finish")
        var tutorialComplete: String = DEFAULT_TUTORIAL_COMPLETE,

        @FieldKey("unsubscribe_push_offer")
        var unsubscribeOffer: String = DEFAULT_UNSUBSCRIBE_OFFER,

        @FieldKey("push_offer")
        var pushOffer: String = DEFAULT_PUSH_OFFER,

        @FieldKey("premium_track_offer")
        @OptionalField
        var premiumTrackOffer: String = DEFAULT_PREMIUM_TRACK_OFFER,

        @FieldKey("onboarding")
        @OptionalField
        var onboardingProduct: String = DEFAULT_TRIAL,

        @FieldKey("onboarding_attribution_google")
        @OptionalField
        var googleAttributionObProduct: String = DEFAULT_TRIAL,

        @FieldKey("onboarding_attribution_facebook")
        @OptionalField
        var facebookAttributionObProduct: String = DEFAULT_TRIAL,

        @FieldKey("onboarding_intro_offer")
        @OptionalField
        var obIntroOffer: String = DEFAULT_INTRO_OFFER,

        @FieldKey("onboarding_interactive")
        @OptionalField
        var interactiveObProduct: String = DEFAULT_INTERACTIVE_OB

) : Keyed {
    companion object {
        /**
         * The key names the subscription, not the class, and is the value the body-level key
         * property returns.
         */
        const val KEY = "premium_subscription"

        /**
         * Four constructor defaults read this one constant: trial, onboardingProduct,
         * googleAttributionObProduct and facebookAttributionObProduct.
         */
        private const val DEFAULT_TRIAL = "dj.pro.yearly.trial"
        private const val DEFAULT_SPECIAL_OFFER = "dj.pro.yearly.trial.offer"
        /**
         * Holds the same text as DEFAULT_TRIAL but is a separate constant, so changing one does
         * not change the other.
         */
        private const val DEFAULT_ON_LAUNCH = "dj.pro.yearly.trial"
        private const val DEFAULT_TUTORIAL_COMPLETE = "dj.pro.yearly.trial.offer"
        /**
         * This value is repeated in DEFAULT_PUSH_OFFER and DEFAULT_PREMIUM_TRACK_OFFER, and each
         * must be edited on its own.
         */
        private const val DEFAULT_UNSUBSCRIBE_OFFER = "dj.pro.yearly.offer"
        private const val DEFAULT_PUSH_OFFER = "dj.pro.yearly.offer"

        private const val DEFAULT_PREMIUM_TRACK_OFFER = "dj.pro.yearly.offer"

        private const val DEFAULT_INTRO_OFFER = "dj.it.intro3.0.99.month19.99"

        private const val DEFAULT_INTERACTIVE_OB = "dj.pro.weekly.trial"
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy leave it out.
     */
    override val key: String = KEY
}
