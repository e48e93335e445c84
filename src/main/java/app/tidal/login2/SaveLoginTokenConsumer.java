/*
 * Writes each emitted token pair into the owning LoginActor's local repository, passing the first
 * and second elements in that order. It emits nothing and returns nothing.
 */
package app.tidal.login2;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import z.v.c.k;

public final class SaveLoginTokenConsumer implements Consumer {
    public final LoginFeatureImpl.LoginActor owner;

    public SaveLoginTokenConsumer(LoginFeatureImpl.LoginActor loginActor) {
        this.owner = loginActor;
    }

    @Override
    public final void accept(Object credentials) {
        LoginFeatureImpl.LoginActor loginActor = this.owner;
        Pair tokens = (Pair) credentials;
        k.g(loginActor, "this$0");
        loginActor.tidalLocalRepository.saveLoginToken((String) tokens.getFirst(), (String) tokens.getSecond());
    }
}
