/*
 * Holds an Analyst given at construction and declares no members.
 */
package app.analytics.sessionholder

import app.dj.analytics.Analyst

class SessionAnalystHolder(val iAnalyst: Analyst)
