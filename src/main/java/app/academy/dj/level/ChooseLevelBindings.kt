/*
 * Holds what the choose-level screen wires together: two binders, the level feature, a skill
 * tracker, and a nullable selected level.
 */
package app.academy.dj.level

import app.analytics.skill.SkillTracker
import app.action.run.ChooseLevelFeature
import app.promo.model.PlayerLevel
import com.badoo.mvicore.binder.Binder

class ChooseLevelBindings(
        val viewBinder: Binder,
        val binder: Binder,
        val chooseLevelFeature: ChooseLevelFeature,
        val chooseLevelAnalytics: SkillTracker
) {
    var selectedLevel: PlayerLevel? = null
}
