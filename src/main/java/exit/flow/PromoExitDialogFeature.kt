/*
 * Feature contract for the promo exit dialog, typed on its action, Unit and Nothing.
 */
package exit.flow

import s.f.a.j.c

interface PromoExitDialogFeature : c<PromoExitDialogAction, Unit, Nothing>
