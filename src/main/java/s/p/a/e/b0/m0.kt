package s.p.a.e.b0

/** The SDK's error types under the minified name the VAST thank-you task calls them by. */
typealias m0 = app.utility.ErrorType
