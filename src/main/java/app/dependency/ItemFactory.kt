/*
 * Public no-argument factory that creates a fresh ChooseLevelFragment per call.
 */
package app.dependency

import app.academy.dj.level.ChooseLevelFragment

object ItemFactory : () -> ChooseLevelFragment {
    override fun invoke(): ChooseLevelFragment {
        return ChooseLevelFragment()
    }
}
