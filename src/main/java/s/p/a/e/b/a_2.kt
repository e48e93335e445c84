package s.p.a.e.b

/** The controller events under the minified name the close tasks call them by. */
typealias a_2 = analytics.ControllerEvent
