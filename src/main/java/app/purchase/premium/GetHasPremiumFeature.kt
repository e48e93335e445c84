/*
 * Exposes only GetHasPremiumState; because no value of type Nothing exists, no action or news can
 * be passed through this type.
 */
package app.purchase.premium

import s.f.a.j.c

interface GetHasPremiumFeature : c<Nothing, GetHasPremiumState, Nothing>
