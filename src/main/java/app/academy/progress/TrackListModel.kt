/*
 * Holds no model state; it is an empty i0 subclass typed with TrackListSource.
 */
package app.academy.progress

class TrackListModel : r.a.a.i0<TrackListSource>()
