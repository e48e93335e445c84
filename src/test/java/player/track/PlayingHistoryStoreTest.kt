/*
 * Feeds PlayingHistoryStore SetPlaying and NoPlaying wishes and reads its state: which tracks
 * count as played when they start, and how played and paused time carry across pauses and track
 * changes.
 */
package player.track

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PlayingHistoryStoreTest {

    @Test
    fun aShortTrackCountsAsPlayedWhenItStartsAndALongOneDoesNot() {
        val store = PlayingHistoryStore()
        store.accept(PlayingHistoryWish.SetPlaying("short", 10_000L))
        store.accept(PlayingHistoryWish.SetPlaying("long", 300_000L))
        // A 10-second track counts as played at once and a 5-minute one doesn't; the latest
        // SetPlaying still sets playingTrackId.
        assertEquals(setOf("short"), store.state.trackPlayedMap)
        assertEquals("long", store.state.playingTrackId)
    }

    @Test
    fun aTrackOfUnknownDurationIsNotCountedAsPlayedWhenItStarts() {
        val store = PlayingHistoryStore()
        store.accept(PlayingHistoryWish.SetPlaying("unknown", null))
        assertEquals(emptySet<String>(), store.state.trackPlayedMap)
    }

    @Test
    fun pausingTwiceCountsThePlayedTimeOnceAndTheSameTrackKeepsIt() {
        val store = PlayingHistoryStore()
        store.accept(PlayingHistoryWish.SetPlaying("a", null))
        store.accept(PlayingHistoryWish.NoPlaying)
        val paused = store.state
        assertNotEquals(0L, paused.playingTrackPausedMs)
        store.accept(PlayingHistoryWish.NoPlaying)
        // A second NoPlaying leaves the very same state object, so the pause is not counted twice.
        assertSame(paused, store.state)

        store.accept(PlayingHistoryWish.SetPlaying("a", null))
        // Resuming the same track keeps its played time and clears the paused time.
        assertEquals(paused.playingTrackPlayedMs, store.state.playingTrackPlayedMs)
        assertEquals(0L, store.state.playingTrackPausedMs)
        store.accept(PlayingHistoryWish.SetPlaying("b", null))
        // Switching to a different track starts its played time from zero.
        assertEquals(0L, store.state.playingTrackPlayedMs)
    }
}
