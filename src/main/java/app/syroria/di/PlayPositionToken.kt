/*
 * Declares an empty subclass of i0 typed with SetPlayPositionFeature.
 */
package app.syroria.di

import r.a.a.i0

import player.feature.actions.SetPlayPositionFeature

class PlayPositionToken : i0<SetPlayPositionFeature>()
