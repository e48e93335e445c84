/*
 * Lists deck effects with two flags: only REVERB and ROLL are not premium, and only ROLL and
 * REVERSE have canLock false.
 */
package app.track.model2

enum class EffectType(val premium: Boolean, val canLock: Boolean = true) {
    ECHO(true),
    REVERB(false),
    FLANGER(true),
    GATE(true),
    HIGH_FILTER(true),
    LOW_FILTER(true),
    PHASER(true),
    BITCRUSHER(true),
    ROLL(false, false),
    REVERSE(true, false),
    WHOOSH(true),
}
