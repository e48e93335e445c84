package zx

/**
 * Which connector lines a topic of the path draws: to the topic above, to the one below, or both.
 */
enum class LineType {
    UP,
    BOTTOM,
    BOTH
}
