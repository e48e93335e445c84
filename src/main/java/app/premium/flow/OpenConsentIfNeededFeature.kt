/*
 * Ties the consent-opening action, state and event types into one feature type.
 */
package app.premium.flow

interface OpenConsentIfNeededFeature : s.f.a.j.c<OpenConsentIfNeededAction, OpenConsentIfNeededState, OpenConsentIfNeededEvent>
