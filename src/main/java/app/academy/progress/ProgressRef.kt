/*
 * An empty i0 subclass that fixes its type argument to PlaybackControl.
 */
package app.academy.progress

import academy.practice.track.PlaybackControl

class ProgressRef : r.a.a.i0<PlaybackControl>()
