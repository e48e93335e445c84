package app.drive.signout

/**
 * What the library screen's sign-out button sends; Initial asks for a sign-out.
 */
sealed class DriveSignOutState {
    object Initial : DriveSignOutState()
}
