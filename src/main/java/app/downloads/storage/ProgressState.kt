/*
 * Exposes a single readable and writable integer progress value.
 */
package app.downloads.storage

interface ProgressState {

    var progress: Int

}
