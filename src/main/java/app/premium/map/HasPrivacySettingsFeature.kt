/*
 * Feature type with Unit actions and events, holding HasPrivacySettingsState.
 */
package app.premium.map

interface HasPrivacySettingsFeature : s.f.a.j.c<Unit, HasPrivacySettingsState, Unit>
