package app.tidal.login

import app.account.reset.TidalAccessTokenWish
import app.tidal.login2.TidalLoginNews as LoginNews

class LoginEffectHandler constructor(
    private val dependencies: TidalLoginBindings
) : (LoginNews) -> LoginNews {

    /**
     * On Success, asks the token feature to recheck IsLogged (it reads the stored tokens, and the
     * library comes up) and logs "tidal_login". Every news item is returned unchanged.
     */
    override fun invoke(news: LoginNews): LoginNews {
        if (news == LoginNews.Success) {
            dependencies.tidalAccessTokenFeature.accept(TidalAccessTokenWish.IsLogged)
            dependencies.tidalTabAnalytics.iAnalyst.logEvent("tidal_login")
        }
        return news
    }
}
