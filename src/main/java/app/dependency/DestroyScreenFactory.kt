/*
 * Returns a new OnLaunchFragment on every call, typed only as Any.
 */
package app.dependency

import app.onboarding.launch.OnLaunchFragment

object DestroyScreenFactory : () -> Any {

    override fun invoke(): Any {
        return OnLaunchFragment()
    }
}
