/*
 * Dismiss is the only action the welcome feature accepts.
 */
package app.cache.clear

sealed class WelcomeAction {
  object Dismiss : WelcomeAction()
}
