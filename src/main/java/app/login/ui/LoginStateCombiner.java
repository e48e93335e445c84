/*
 * Folds an access-token state and a boolean flag into one boolean, as an RxJava BiFunction. The
 * boolean is true only when both inputs allow it.
 */
package app.login.ui;

import app.account.reset.TidalAccessTokenState;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateCombiner implements BiFunction<TidalAccessTokenState, Boolean, Boolean> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final LoginStateCombiner INSTANCE = new LoginStateCombiner();

  @Override public final Boolean apply(final TidalAccessTokenState p1, final Boolean p2) {
    // For example, token "abc" with the flag true gives true, while a null or empty token gives
    // false whatever the flag is.
    TidalAccessTokenState loginState = (TidalAccessTokenState) p1;boolean purchased = ((Boolean) p2).booleanValue();
    Intrinsics.checkNotNullParameter(loginState, "loginState");
    String accessToken = loginState.getAccessToken();
    // True only with a non-empty access token and the second flag set
    return (accessToken != null && (accessToken.length() > 0 ? 1 : 0) == 1) && purchased;
  }
}
