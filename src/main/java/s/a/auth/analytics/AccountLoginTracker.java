/*
 * Reports failed account logins to the Analyst as an account_login_failed event with the login
 * method's short name and the error text.
 */
package s.a.auth.analytics;

import app.dj.analytics.Analyst;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class AccountLoginTracker {

    public final Analyst analyst;

    public AccountLoginTracker(Analyst analyst) {
        Intrinsics.g(analyst, "analyst");
        this.analyst = analyst;
    }

    /**
     * A null error is sent as "Unknown error", so the error entry always has text; the type comes
     * from LoginMethod.toString, so FACEBOOK is sent as fb.
     */
    public final void trackLoginFailure(LoginMethod type, String error) {
        Intrinsics.g(type, "type");
        Analyst analyst = this.analyst;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("type", type.toString());
        pairs[1] = new Pair("error", error == null ? "Unknown error" : error);
        analyst.logEvent("account_login_failed", z.p.h.L(pairs));
    }
}
