package app.login.profile

/**
 * What the profile screen opens next: sign-up when no one is logged in, the logout popup otherwise.
 */
sealed class ProfileEvent {
    object NoAction : ProfileEvent()
    object LogOut : ProfileEvent()
}
