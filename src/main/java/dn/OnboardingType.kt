package dn

/**
 * The kind of onboarding an attribution asks for: the app's [app.promo.config.model.OnboardingContentType].
 */
typealias OnboardingType = app.promo.config.model.OnboardingContentType
