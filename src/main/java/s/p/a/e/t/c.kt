package s.p.a.e.t

/** The view controller's Open Measurement controller under the minified name the VAST video setup casts it to. */
typealias c = app.om.OmAdSession
