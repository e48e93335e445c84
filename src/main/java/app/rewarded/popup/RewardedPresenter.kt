/*
 * Fixes c's type arguments to RewardedAction, Unit and RewardedEffect; RewardedModule injects this
 * type.
 */
package app.rewarded.popup

import s.f.a.j.c

interface RewardedPresenter : c<RewardedAction, Unit, RewardedEffect>
