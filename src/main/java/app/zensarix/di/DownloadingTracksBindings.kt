/*
 * Holds the Binder and the save feature that a downloading dialog connects.
 */
package app.zensarix.di

import app.drive.save.SaveDriveFeature
import com.badoo.mvicore.binder.Binder

internal class DownloadingTracksBindings(
        val binder: Binder,
        val saveDriveFeature: SaveDriveFeature
)
