package app.drive.signout

import app.files.empty.SignOutContract
import com.badoo.mvicore.binder.Binder

/**
 * The sign-out feature of one drive source, with the binder that ties it to a screen's lifecycle.
 */
class DriveSignOutComponent(
    @JvmField val binder: Binder,
    @JvmField val driveSignOutFeature: SignOutContract
)
