package app.sync.gate

/**
 * Inputs to the welcome login feature; Start is its only action.
 */
sealed class WelcomeLoginAction {

    object Start : WelcomeLoginAction()
}
