package app.selrovex.drive.signin

import app.files.save.SignInViewEffect

object NewsMapper : (SignInViewEffect) -> SignInSideEffect? {
  override fun invoke(news: SignInViewEffect): SignInSideEffect? {
    // Only Error yields a side effect, Prompt. Finished and Dismissed map to null.
    return when (news) {
      SignInViewEffect.Finished -> null

      is SignInViewEffect.Error -> SignInSideEffect.Prompt

      SignInViewEffect.Dismissed -> null
    }
  }
}
