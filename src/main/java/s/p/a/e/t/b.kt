package s.p.a.e.t

/** The video events that record nothing, under the minified name the VAST video setup falls back to. */
typealias b = app.om.NoOpVideoEvents
