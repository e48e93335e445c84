/*
 * Removes the spinner view held by the object behind RemoveOwner.this$0 from the content view that
 * findContentView returns for that object. When that content view is null, nothing changes. The
 * Activity argument is not used.
 */
package app.ui.progress2;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveViewAction
extends Lambda<Unit>
implements Function1<Activity, Unit> {
    public final RemoveOwner this$0;

    public RemoveViewAction(RemoveOwner removeOwner) {
        super(1);
        this.this$0 = removeOwner;
    }

    @Override
    public Unit invoke(Activity activity) {
        ViewGroup group = ProgressActivityKt.findContentView(this.this$0.this$0);
        if (group != null) {
            group.removeView(this.this$0.this$0.spinnerView);
        }
        return Unit.INSTANCE;
    }
}
