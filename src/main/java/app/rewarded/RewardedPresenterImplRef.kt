/*
 * Captures RewardedPresenterImpl as i0's type argument for RewardedModule's TT token.
 */
package app.rewarded

import app.rewarded.popup.RewardedPresenterImpl
import r.a.a.i0

class RewardedPresenterImplRef : i0<RewardedPresenterImpl>()
