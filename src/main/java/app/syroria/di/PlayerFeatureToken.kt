/*
 * Declares an empty subclass of i0 typed with PlayFeature.
 */
package app.syroria.di

import r.a.a.i0

import app.player.play.PlayFeature

class PlayerFeatureToken : i0<PlayFeature>()
