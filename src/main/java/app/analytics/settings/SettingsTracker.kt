package app.analytics.settings

import app.analyst.Analyst

/**
 * Only holds the Analyst; no logging methods are declared here.
 */
class SettingsTracker(private val analyst: Analyst)
