package music

/**
 * The track that plays under the onboarding (config "onboarding_music").
 */
enum class Track {
    PARTY_ROCK
}
