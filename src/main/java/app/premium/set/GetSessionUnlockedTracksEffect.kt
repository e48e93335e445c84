/*
 * Loaded is the only effect and carries the set of unlocked source ids.
 */
package app.premium.set

sealed class GetSessionUnlockedTracksEffect {

    data class Loaded(
        val unlockedItems: Set<String>
    ) : GetSessionUnlockedTracksEffect()

}
