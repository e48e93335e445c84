/*
 * Only holds an Analyst, exposed as analytics, and adds no behavior.
 */
package app.analytics.session2

import app.dj.analytics.Analyst

class SessionTracker(val analytics: Analyst)
