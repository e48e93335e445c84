/*
 * Names the two loop slots, AUTO and MANUAL, used as keys of LoopState.loops.
 */
package app.loop

enum class LoopType {
    AUTO,
    MANUAL }
