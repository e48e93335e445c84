package analytics

/**
 * The ad progress states reported to the ad's script by name.
 */
enum class AdProgressState {
    COMPLETED,
    PAYOUT_COMPLETE
}
