/*
 * Zero-argument Kotlin lambda bound to an HtmlActivity; invoking it finishes that activity with
 * result code 4541, the same close code the banner close action uses.
 */
package app.promo.activity2;

import com.dradario.custompromos.promos.activities.HtmlActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HtmlCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final HtmlActivity receiver;

    public HtmlCloseAction(HtmlActivity activity) {
        super(0);
        this.receiver = activity;
    }

    @Override
    public Unit invoke() {
        ((HtmlActivity) receiver).finishWithResult(4541);
        return Unit.INSTANCE;
    }
}
