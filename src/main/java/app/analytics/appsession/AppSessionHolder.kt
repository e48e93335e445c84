package app.analytics.appsession

import app.dj.analytics.Analyst

/**
 * Wraps an Analyst as its own injectable type for app session use.
 */
class AppSessionHolder(val iAnalyst: Analyst)
