/*
 * Declares no members and only fixes the i0 type argument to SkillTracker.
 */
package app.analytics6

import app.analytics.skill.SkillTracker
import r.a.a.i0

class SkillTrackerKey : i0<SkillTracker>()
