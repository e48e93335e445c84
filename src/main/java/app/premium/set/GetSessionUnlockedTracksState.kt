/*
 * Holds the unlocked source ids and starts empty until a Loaded effect replaces them.
 */
package app.premium.set

data class GetSessionUnlockedTracksState(
    val unlockedItems: Set<String> = emptySet(),
)
