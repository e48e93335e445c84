/*
 * Returns a new FlowControllerHolder, built with no arguments, each time it runs.
 */
package app.di.modules2

import app.promo.flow2.FlowControllerHolder

val DefaultStateModule: r.a.a.r0.p.() -> FlowControllerHolder = {
    FlowControllerHolder()
}
