/*
 * Type that ShownStore is bound under, parameterizing c with ShownAction, Unit and Nothing.
 */
package app.promo.launch.shown

import s.f.a.j.c

interface ShownFeature : c<ShownAction, Unit, Nothing>
