/*
 * Public type of the track-mix feature, bound to its action, state and event types.
 */
package app.dradelix

import s.f.a.j.c

interface TrackMixedFeature : c<TrackMixedAction, TrackMixedState, TrackMixedEvent>
