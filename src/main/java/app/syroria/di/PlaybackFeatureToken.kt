/*
 * Declares an empty subclass of i0 typed with PlayButtonFeature.
 */
package app.syroria.di

import r.a.a.i0

import playbutton.PlayButtonFeature

class PlaybackFeatureToken : i0<PlayButtonFeature>()
