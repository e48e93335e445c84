/*
 * Immutable holder that groups seven event handlers, each exposed through its own getter. The
 * constructor rejects any null handler with Kotlin's null check before it stores anything. Because
 * the class implements SessionDefaults, initialNumber can also be reached through it.
 */
package app.analytics.dispatch;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHandlers implements SessionDefaults {
    public final EventHandler boardingPass;
    public final EventHandler boardingPage;
    public final EventHandler sessionStartNumber;
    public final EventHandler sessionDay;
    public final EventHandler biInstall;
    public final EventHandler biInstallAso;
    public final EventHandler appsFlyerSource;

    /**
     * All arguments are positional and of the same type, so two swapped arguments at a call site
     * still compile but connect the wrong handlers.
     */
    public AnalyticsHandlers(EventHandler boardingPass, EventHandler boardingPage, EventHandler sessionStartNumber, EventHandler sessionDay, EventHandler biInstall, EventHandler biInstallAso, EventHandler appsFlyerSource) {
        // Any failing check throws before the fields are assigned, so no partly filled holder is
        // ever returned.
        Intrinsics.checkNotNullParameter(boardingPass, "boardingPass");
        Intrinsics.checkNotNullParameter(boardingPage, "boardingPage");
        Intrinsics.checkNotNullParameter(sessionStartNumber, "sessionStartNumber");
        Intrinsics.checkNotNullParameter(sessionDay, "sessionDay");
        Intrinsics.checkNotNullParameter(biInstall, "biInstall");
        Intrinsics.checkNotNullParameter(biInstallAso, "biInstallAso");
        Intrinsics.checkNotNullParameter(appsFlyerSource, "appsFlyerSource");
        this.boardingPass = boardingPass;
        this.boardingPage = boardingPage;
        this.sessionStartNumber = sessionStartNumber;
        this.sessionDay = sessionDay;
        this.biInstall = biInstall;
        this.biInstallAso = biInstallAso;
        this.appsFlyerSource = appsFlyerSource;
    }

    /**
     * Each getter returns the reference stored by the constructor.
     */
    public EventHandler getBoardingPass() {
        return this.boardingPass;
    }

    public EventHandler getBoardingPage() {
        return this.boardingPage;
    }

    public EventHandler getSessionStartNumber() {
        return this.sessionStartNumber;
    }

    public EventHandler getSessionDay() {
        return this.sessionDay;
    }

    public EventHandler getBiInstall() {
        return this.biInstall;
    }

    public EventHandler getBiInstallAso() {
        return this.biInstallAso;
    }

    public EventHandler getAppsFlyerSource() {
        return this.appsFlyerSource;
    }
}
