/*
 * Logs the boarding pass analytics names at most once, guarded by flags held in a
 * BoardingPassStore. The constructor copies a given BoardingPassState into the preferences a
 * single time. onEvent then routes skip and boarding pass events to sendEvents, which logs and
 * sets the logged flag so later events log nothing.
 */
package app.analytics.event.boardingpass;

import app.analytics.dispatch.AbstractEventHandler;
import app.analytics.dispatch.EventHandler;
import app.analytics.event.AnalyticsEvent;
import app.analytics.event.boardingpass.store.BoardingPassState;
import app.analytics.event.boardingpass.store.BoardingPassStore;
import app.analytics.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class BoardingPassEventHandler extends AbstractEventHandler {
    public final BoardingPassStore store;
    public final EventLogger logger;
    public final BoardingPassState state;
    public final Function1<AnalyticsEvent, Boolean> filter;

    public BoardingPassEventHandler(BoardingPassStore store, EventLogger logger, BoardingPassState state) {
        super();

        Intrinsics.checkNotNullParameter(store, "dataHolder");
        Intrinsics.checkNotNullParameter(logger, "logger");

        this.store = store;
        this.logger = logger;
        this.state = state;
        this.filter = BoardingPassHandlerFilter.instance;

        // When a state is given, the store has to be a BoardingPassPrefs, since the migration
        // flags live only there; the migrated flag makes the copy happen just once.
        final BoardingPassState state1 = this.state;

        // Migrates previously kept state into the preferences once
        if (state1 != null && !((BoardingPassPrefs) store).getWasDataMigrated()) {
            ((BoardingPassPrefs) store).setWasBoardingShown(state1.wasBoardingShown);
            ((BoardingPassPrefs) store).setWereEventsLogged(state1.wereEventsLogged);
            ((BoardingPassPrefs) store).setWasDataMigrated(true);
        }
    }

    @Override
    public Function1<AnalyticsEvent, Boolean> getFilter() {
        return this.filter;
    }

    @Override
    public void onEvent(Object event) {
        BoardingPassBaseEvent it = (BoardingPassBaseEvent) event;
        Intrinsics.checkNotNullParameter(it, "event");

        if (it instanceof SkipBoardingPassEvent) {
            // A skip without purchase logs only if boarding was shown and nothing was logged yet;
            // a purchased skip never logs.
            if (!((SkipBoardingPassEvent) it).purchased && this.store.getWasBoardingShown() && !this.store.getWereEventsLogged()) {
                this.sendEvents(false);
            }

        } else if (it instanceof BoardingPassEvent) {

            // The event's flag picks whether the free event name is added to the base one.
            final boolean withPurchase = ((BoardingPassEvent) it).withPurchase;
            if (!this.store.getWereEventsLogged()) {
                this.sendEvents(withPurchase);
            }

        } else {
            // Other subclasses, such as page events, also pass this handler's filter and end here,
            // only printing to standard output.
            Intrinsics.checkNotNullParameter(it, "event");

            System.out.println(BoardingPassEventHandler.class + " skips " + it.getClass());
            System.out.println(it.getClass() + " should be handled by another" + EventHandler.class);
        }
    }

    public final void sendEvents(boolean withPurchase) {

        // Local Function1 wrapper forwarding a name to the handler's logger; invoke casts its
        // argument to String.
        final class SendEventFunction extends Lambda implements Function1 {
            public final void logEvent(String eventName) {
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                BoardingPassEventHandler.this.logger.logEvent(eventName);
            }

            @Override
            public Object invoke(Object eventName) {
                this.logEvent((String) eventName);
                return Unit.INSTANCE;
            }

            public SendEventFunction() {
                super(1);
            }
        }

        final SendEventFunction sender = new SendEventFunction();
        // Example: withPurchase false logs onboarding_boarding_pass then
        // onboarding_boarding_pass_free; true logs only the first.
        sender.logEvent(BoardingPassEvents.boardingPass.eventName);

        if (!withPurchase) {
            sender.logEvent(BoardingPassEvents.boardingPassFree.eventName);
        }

        // Set after logging, so every later event sees the flag and sends nothing more.
        this.store.setWereEventsLogged(true);
    }
}
