/*
 * Contract for opening a promoted app from a donor app at a given placement.
 */
package com.dradario.promo.lanvitec

interface LanviTec {
    fun openApp(donor: LanviTecApp, promoted: LanviTecApp, placement: LanviTecPlacement)
}
