/*
 * Adds the spinner view held by the object behind AddOwner.this$0 to the content view that
 * findContentView returns for that object. When that content view is null, nothing is added. The
 * Activity argument is not used.
 */
package app.ui.progress2;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddViewAction
extends Lambda<Unit>
implements Function1<Activity, Unit> {
    public final AddOwner this$0;

    public AddViewAction(AddOwner addOwner) {
        super(1);
        this.this$0 = addOwner;
    }

    @Override
    public Unit invoke(Activity activity) {
        ViewGroup group = ProgressActivityKt.findContentView(this.this$0.this$0);
        if (group != null) {
            group.addView(this.this$0.this$0.spinnerView);
        }
        return Unit.INSTANCE;
    }
}
