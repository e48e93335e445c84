package app.sync.gate;

import app.login.IsLoggedIn;
import app.login.LoginManagerWrapper;

import x.a.d0.m;
import x.a.w_2;

public final class EnabledSyncMapper implements m {
    public final SyncEmailGate.EffectsProcessor processor;

    public EnabledSyncMapper(SyncEmailGate.EffectsProcessor processor) {
        this.processor = processor;
    }

    /**
     * Sync disabled always yields false without checking login state; otherwise the login check
     * decides, then LoggedInSyncMapper.
     */
    @Override
    public final Object apply(Object obj) {
        SyncEmailGate.EffectsProcessor processor = this.processor;
        Boolean enabled = (Boolean) obj;
        w_2 single;
        if (enabled) {
            LoginManagerWrapper loginManagerWrapper = processor.loginManagerWrapper;
            IsLoggedIn isLoggedIn = new IsLoggedIn(loginManagerWrapper);
            // The login check is wrapped in a single and handed to q with a scheduler, not run
            // here.
            w_2 loggedIn = new x.a.e0.e.f.k<>(isLoggedIn).q(x.a.h0.a_2.c);
            single = loggedIn.f(new LoggedInSyncMapper(processor));
        } else {
            single = w_2.i(Boolean.FALSE);
        }
        return single;
    }
}
