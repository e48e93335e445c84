/*
 * Callback fired when a donor app cross-promotes another app at a given placement.
 */
package app.lanvitec;

import com.dradario.promo.lanvitec.LanviTecApp;

public interface LanviTecListener {
  void onCrossPromote(LanviTecApp donor, LanviTecApp promoted, Placement2 placement);
}
