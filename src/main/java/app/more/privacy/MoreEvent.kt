/*
 * A closed set of two singleton events, emitted on MoreFragment's events stream.
 */
package app.more.privacy

sealed class MoreEvent {
    object DefaultMoreEvent : MoreEvent()
    object ObjectMoreEvent : MoreEvent()
}
