/*
 * Empty subclass of i0 with FlowControllerHolder as its type argument.
 */
package app.di.modules2

import app.promo.flow2.FlowControllerHolder
import r.a.a.i0

class PaywallStateRefB : i0<FlowControllerHolder>()
