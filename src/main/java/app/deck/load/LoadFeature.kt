/*
 * Names one interface with LoadTrackAction, LoadTrackState and LoadTrackNews as its type
 * arguments.
 */
package app.deck.load

interface LoadFeature : s.f.a.j.c<LoadTrackAction, LoadTrackState, LoadTrackNews>
