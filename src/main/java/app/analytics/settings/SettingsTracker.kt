/*
 * Only holds an Analyst, exposed to Java callers as a plain field.
 */
package app.analytics.settings

import app.dj.analytics.Analyst

class SettingsTracker(@JvmField val analyst: Analyst)
