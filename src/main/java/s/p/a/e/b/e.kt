package s.p.a.e.b

/** The error reporter under the minified name the VAST thank-you task casts it to. */
typealias e = analytics.ClientErrorController2
