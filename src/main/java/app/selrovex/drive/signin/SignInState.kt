/*
 * View state holding only the loading flag; toString labels it DriveSignInViewModel.
 */
package app.selrovex.drive.signin

data class SignInState(val loading: Boolean) {

  override fun toString(): String = "DriveSignInViewModel(loading=$loading)"
}
