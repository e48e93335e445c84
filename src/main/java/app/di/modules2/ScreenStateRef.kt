/*
 * Empty subclass of i0 with RewardedPopupInterceptor as its type argument.
 */
package app.di.modules2

import app.promo.flow2.RewardedPopupInterceptor
import r.a.a.i0

class ScreenStateRef : i0<RewardedPopupInterceptor>()
