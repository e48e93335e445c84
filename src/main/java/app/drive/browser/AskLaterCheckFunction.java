/*
 * Decides whether the ask-later prompt should show again, given a pair holding a need-to-ask flag
 * and the session number recorded for ask-later.
 */
package app.drive.browser;

import z.v.c.k;

public final class AskLaterCheckFunction implements io.reactivex.functions.Function {
    public final PlayerFeatureBundle owner;

    public AskLaterCheckFunction(PlayerFeatureBundle playerFeatureBundle) {
        this.owner = playerFeatureBundle;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PlayerFeatureBundle playerFeatureBundle = this.owner;
        kotlin.Pair pair = (kotlin.Pair) obj;
        k.g(playerFeatureBundle, "this$0");
        k.g(pair, "$dstr$needToAsk$askLaterSession");
        boolean needToAsk = (Boolean) pair.getFirst();
        int askLaterSession = ((Number) pair.getSecond()).intValue();
        // Both parts must hold, and the current session must be strictly greater; e.g. with
        // askLaterSession 3, session 3 gives false and session 4 gives true.
        return needToAsk && playerFeatureBundle.sessionNumberProvider.getSessionNumber() > askLaterSession;
    }
}
