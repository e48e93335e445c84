/*
 * Maps More screen events to actions. DefaultMoreEvent opens privacy settings through
 * ConsentEffect.Open with the DjConsentTheme style, and ObjectMoreEvent opens the contact-support
 * page.
 */
package app.more.privacy;

import app.consent.effects.ConsentEffect;

import dj.mixer.music.pro.sound.effects.R;

public final class ConsentStateConsumer implements io.reactivex.functions.Consumer {
    public final MoreBindings dependencies;

    public ConsentStateConsumer(MoreBindings privacyDependencies) {
        this.dependencies = privacyDependencies;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object event) throws Exception {
        MoreBindings this_run = this.dependencies;
        // The cast throws ClassCastException if anything other than a MoreEvent reaches this
        // consumer.
        MoreEvent moreEvent = (MoreEvent) event;
        z.v.c.k.g(this_run, "this$0");
        if (moreEvent instanceof MoreEvent.DefaultMoreEvent) {
            this_run.getOpenPrivacySettingsFeature().accept(new ConsentEffect.Open(R.style.DjConsentTheme));
        } else if (z.v.c.k.c(moreEvent, MoreEvent.ObjectMoreEvent.INSTANCE)) {
            this_run.getContactSupportOpener().openContactPage();
        }
    }
}
