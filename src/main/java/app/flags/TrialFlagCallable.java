/*
 * Reports, as a Boolean, whether the tutorial is still incomplete even though the first controller
 * has already been opened, reading the preferences anew on each call.
 */
package app.flags;

import app.prefs.AppPreferences;

import java.util.concurrent.Callable;

public final class TrialFlagCallable implements Callable {
    public final PrefsTutorialState tutorialState;

    public TrialFlagCallable(PrefsTutorialState prefsTutorialState) {
        this.tutorialState = prefsTutorialState;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PrefsTutorialState prefsTutorialState = this.tutorialState;
        return Boolean.valueOf(!prefsTutorialState.prefs.isTutorialCompleted() && prefsTutorialState.prefs.isFirstControllerOpened());
    }
}
