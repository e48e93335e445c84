/*
 * Holds the Reporter and TrackingListener that UnsubscribeEventsBinding resolves together.
 */
package app.unsubscribe.events

import app.tracking.listener.TrackingListener
import app.tracking.registry.Reporter

class UnsubscribeEvents constructor(
  val eventListener: Reporter,
  val eventLogger: TrackingListener
)
