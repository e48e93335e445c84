/*
 * Ties the buy actions, state and news together as the three type arguments of c.
 */
package app.purchase.buy

import s.f.a.j.c

interface BuyProductFeature : c<BuyProductAction, BuyProductState, BuyProductNews>
