package app.promo.model

/**
 * Lists three player levels, with declaration order running from beginner to pro.
 */
enum class PlayerLevel {
    BEGINNER,
    INTERMEDIATE,
    PRO,
}
