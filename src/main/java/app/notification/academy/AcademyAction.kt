package app.notification.academy

/**
 * Premium changes that drive cancelling of academy and other scheduled pushes.
 */
sealed class AcademyAction {

    object ActivatePremium : AcademyAction()

    object DeactivatePremium : AcademyAction()
}
