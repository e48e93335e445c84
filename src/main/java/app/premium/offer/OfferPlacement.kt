/*
 * Plain enum with no overrides, so toString returns each constant's name as written.
 */
package app.premium.offer

enum class OfferPlacement {
    DEFAULT,
    ONBOARDING,
    SPECIAL_OFFER,
    ON_LAUNCH,
    TRIAL_COMPLETE,
    UNSUBSCRIBE_OFFER,
    PUSH_OFFER,
    PREMIUM_TRACK_OFFER,
    FB_ATTRIBUTION,
    GOOGLE_ATTRIBUTION,
    REASK_POPUP,
    ONBOARDING_INTERACTIVE;
}
