package app.unsubscribe.events

import org.kodein.di.Kodein

/**
 * Kodein bindings for the unsubscribe events and their listener
 */
val UnsubscribeEventsModule = Kodein.Module("djUnsubscribeEventsModule", init = UnsubscribeEventsModuleInit)
