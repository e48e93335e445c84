/*
 * Receives progress as a current value and a Long total.
 */
package app.youtube.download

interface ProgressListener {
    fun onProgress(current: Float, total: Long)
}
