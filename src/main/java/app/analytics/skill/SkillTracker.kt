/*
 * Holds an Analyst and lists three skill levels whose toString gives lowercase names, for example
 * PRO gives "pro".
 */
package app.analytics.skill

import app.dj.analytics.Analyst

class SkillTracker(@JvmField val analyst: Analyst) {

    enum class SkillLevel {
        BEGINNER, INTERMEDIATE, PRO;

        override fun toString(): String = when (this) {
            BEGINNER -> "beginner"
            INTERMEDIATE -> "intermediate"
            PRO -> "pro"
        }
    }

}
