/*
 * Picks which screen a notification opens: premium users get the default screen, and everyone else
 * gets the screen tied to the stored notification id.
 */
package app.beltera;

import app.notification.NotificationType;
import app.notification.ScreenTarget;
import io.reactivex.functions.Function;

public final class PremiumThemeMapper implements Function<Boolean, ScreenTarget> {
    public final String notificationId;

    public PremiumThemeMapper(String str) {
        this.notificationId = str;
    }

    @Override
    public final ScreenTarget apply(Boolean premium) {
        // When premium is false and the id is null, null goes straight to fromId; otherwise the id
        // is converted first. A null Boolean throws on unboxing.
        return premium.booleanValue() ? ScreenTarget.DEFAULT : NotificationType.Companion.screenFor(NotificationType.Companion.fromId(this.notificationId == null ? null : z.b0.a_2.Z(this.notificationId)));
    }
}
