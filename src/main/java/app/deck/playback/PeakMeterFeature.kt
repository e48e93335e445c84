/*
 * Names the peak meter interface, with PlaybackAction, Float and Any as its type arguments.
 */
package app.deck.playback

interface PeakMeterFeature : s.f.a.j.c<PlaybackAction, Float, Any>
