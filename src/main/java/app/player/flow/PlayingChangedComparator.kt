/*
 * Returns true only when playing differs; changes to title, deck or visibility are ignored.
 */
package app.player.flow

object PlayingChangedComparator : (PlayerViewModel, PlayerViewModel) -> Boolean {
    override fun invoke(old: PlayerViewModel, new: PlayerViewModel) = old.playing != new.playing
}
