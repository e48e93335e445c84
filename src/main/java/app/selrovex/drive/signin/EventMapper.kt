/*
 * Maps each SignInEvent to a SignInAction, and Start becomes SignIn.
 */
package app.selrovex.drive.signin

import app.files.save.SignInAction

object EventMapper : Function1<SignInEvent, SignInAction?> {
  override fun invoke(event: SignInEvent): SignInAction? {
    return when (event) {
      SignInEvent.Start -> SignInAction.SignIn
    }
  }

}
