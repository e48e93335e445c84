/*
 * Lists the app's analytics event kinds, and each constant carries the string used as its event
 * name.
 */
package app.analytics4;

public enum EventType {

    OnPushScreen("onPushScreen"),
    OnPopScreen("onPopScreen"),
    OnMainScreen("onMainScreen"),
    OnSettingsScreen("onSettingsScreen"),
    OnLaunch("onLaunch"),
    OnEnterForeground("onEnterForeground"),
    OnEnterBackground("onEnterBackground"),

    OnMoreScreen("onMoreScreen"),
    OnRecordSaved("onRecordSaved"),

    OnDay("onDay"),
    OnSession("onSession"),

    OnScreenTransition("onScreenTransition");

    public String eventName;

    EventType(String name) {
        eventName = name;
    }

    /**
     * Passes mask 2, so Factory.create sets params to null and the event carries only its name.
     */
    public AnalyticsEvent toEvent() {
        String name = eventName;
        return AnalyticsEvent.Factory.create(AnalyticsEvent.Companion, name, null, 2);
    }
}
