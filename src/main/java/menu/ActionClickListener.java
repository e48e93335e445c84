/*
 * Pushes MenuEvent.OpenUserProfileEvent to the menu fragment's events. SettingsNavConsumer is the
 * shown code that turns this event into opening the subscription screen.
 */
package menu;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public ActionClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        z.v.c.k.g(menuFragment, "this$0");
        menuFragment.events.accept(MenuEvent.OpenUserProfileEvent.INSTANCE);
    }
}
