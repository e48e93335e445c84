/*
 * A no-argument function object that finishes the given send-mail activity when invoked and
 * returns Unit. It can be passed wherever a Function0 callback is expected.
 */
package app.mail;

import com.dradario.support.mail.BaseSendMailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishMailAction extends Lambda implements Function0 {
    public final BaseSendMailActivity activity;

    public FinishMailAction(BaseSendMailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
