/*
 * Another empty i0 subclass over FlowControllerHolder, separate from the other PaywallStateRef
 * classes.
 */
package app.di.modules2

import app.promo.flow2.FlowControllerHolder
import r.a.a.i0

class PaywallStateRefF : i0<FlowControllerHolder>()
