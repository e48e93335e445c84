/*
 * Contract that binds completion actions, loading state and the resulting Complete wish.
 */
package app.tutorial.actions

import s.f.a.j.c

interface SetTutorialCompletedFeature : c<SetTutorialCompletedAction, SetTutorialCompletedState, SetTutorialCompletedWish>
