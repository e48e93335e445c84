package app.tutorial

/**
 * Events the tutorial screen reports; each is a stateless singleton object.
 */
sealed class TutorialEvent {

    object CompleteEvent : TutorialEvent()

    object CloseEvent : TutorialEvent()

    object StartEvent : TutorialEvent()

    object BackEvent : TutorialEvent()

    object NextEvent : TutorialEvent()

    object SkipEvent : TutorialEvent()
}
