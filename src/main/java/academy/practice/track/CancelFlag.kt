/*
 * Cancellation flag; @Volatile makes a set visible to other threads.
 */
package academy.practice.track

class CancelFlag {
    @Volatile
    var cancelled: Boolean = false
}
