/*
 * Type that ClickedStore is bound under, parameterizing c with ClickedAction, Unit and Nothing.
 */
package app.promo.launch.clicked

import s.f.a.j.c

interface ClickedFeature : c<ClickedAction, Unit, Nothing>
