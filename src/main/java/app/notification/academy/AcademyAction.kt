package app.notification.academy

/**
 * Premium changes and an opened academy video, which drive cancelling of academy and other
 * scheduled pushes.
 */
sealed class AcademyAction {

    object ActivatePremium : AcademyAction()

    object DeactivatePremium : AcademyAction()

    object AcademyVideoOpened : AcademyAction()
}
