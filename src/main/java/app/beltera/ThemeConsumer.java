/*
 * Asks the startup sequence's consent feature to open consent if needed, styled with the
 * DjConsentTheme resource, each time a Disposable is accepted.
 */
package app.beltera;

import app.premium.flow.OpenConsentIfNeededAction;
import dj.mixer.music.pro.sound.effects.R;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ThemeConsumer implements Consumer<Disposable> {
    public final StartupSequence sequence;

    public ThemeConsumer(StartupSequence startupSequence) {
        this.sequence = startupSequence;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // A new OpenIfNeeded is built on each call, but the theme id is a fixed resource, so every
        // request uses the same style.
        this.sequence.openConsentIfNeededFeature.accept(new OpenConsentIfNeededAction.OpenIfNeeded(R.style.DjConsentTheme));
    }
}
