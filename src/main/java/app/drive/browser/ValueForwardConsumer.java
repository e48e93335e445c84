/*
 * Pushes each boolean it receives, unchanged, into the owner bundle's isVisible consumer, so
 * visibility follows the upstream stream.
 */
package app.drive.browser;

import z.v.c.k;

public final class ValueForwardConsumer implements io.reactivex.functions.Consumer {
    public final PlayerFeatureBundle owner;

    public ValueForwardConsumer(PlayerFeatureBundle playerFeatureBundle) {
        this.owner = playerFeatureBundle;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerFeatureBundle playerFeatureBundle = this.owner;
        Boolean bool = (Boolean) obj;
        k.g(playerFeatureBundle, "this$0");
        // Nothing is filtered, so a repeated value is forwarded again each time.
        playerFeatureBundle.isVisible.accept(bool);
    }
}
