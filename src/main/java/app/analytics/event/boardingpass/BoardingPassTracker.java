/*
 * Boarding pass handler wired to BoardingPassPrefs built from the given context; the parent
 * constructor runs, including any migration, before these null checks.
 */
package app.analytics.event.boardingpass;

import android.content.Context;

import app.analytics.event.boardingpass.store.BoardingPassState;
import app.analytics.logging.EventLogger;

import kotlin.jvm.internal.Intrinsics;

public final class BoardingPassTracker extends BoardingPassEventHandler {
    public BoardingPassTracker(Context context, EventLogger logger, BoardingPassState state) {
        super(new BoardingPassPrefs(context), logger, state);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
    }
}
