/*
 * Returns a new WelcomeLoginFragment on each call, typed only as Any.
 */
package app.dependency

import app.ui.welcome.WelcomeLoginFragment

internal object StatsFactory : () -> Any {
    override fun invoke() = WelcomeLoginFragment()
}
