/*
 * Anchor view store keyed by TrackStep values, adding no behavior.
 */
package app.tutorial.model

class TrackStepAnchors : AnchorViewStore<TrackStep>()
