/*
 * Captures RewardedPresenter as i0's type argument, the type RewardedModule binds.
 */
package app.rewarded

import app.rewarded.popup.RewardedPresenter
import r.a.a.i0

class RewardedPresenterRef : i0<RewardedPresenter>()
