/*
 * Anchor view store keyed by TutorialStep values, adding no behavior.
 */
package app.tutorial.model

class TutorialStepAnchors : AnchorViewStore<TutorialStep>()
