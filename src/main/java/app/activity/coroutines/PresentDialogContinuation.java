/*
 * Builds a dialog from JSON text and shows it through the controller's dialog presenter, unless
 * the activity is finishing. The JSON gives a title, a message and an optional buttons array,
 * where each button has a name and a script. These values become one AdGroup. If parsing throws
 * JSONException, the error is logged and nothing is shown. The block finishes in one step and
 * never suspends.
 */
package app.activity.coroutines;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.JsonUtils;
import ad.cache.AdGroup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hyprmx.android.sdk.activity.HyprMXBaseViewController$presentDialog$1", f = "HyprMXBaseViewController.kt", l = {}, m = "invokeSuspend")
public final class PresentDialogContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Raw JSON text, copied into each fresh instance that create builds.
    public final String json;
    public final HyprMXBaseViewController controller;

    public PresentDialogContinuation(String str, HyprMXBaseViewController hyprMXBaseViewController, Continuation<? super PresentDialogContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.json = str;
        this.controller = hyprMXBaseViewController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PresentDialogContinuation(this.json, this.controller, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PresentDialogContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        x.a.b0.b.a_2.i2(obj);
        HyprMXLog.d("presentDialog");
        AdGroup adGroup;
        try {
            // Example: {"title":"T","message":"M","buttons":[{"name":"OK","script":"s"}]} gives
            // AdGroup("T","M",[KeyValue("OK","s")]).
            JSONObject jsonObject = new JSONObject(this.json);
            String title = JsonUtils.readString(jsonObject, "title");
            String message = JsonUtils.readString(jsonObject, "message");
            // optJSONArray returns null when buttons is missing or is not an array. That leaves
            // the button list null, while an empty array gives an empty list.
            JSONArray buttonsArray = jsonObject.optJSONArray("buttons");
            ArrayList<AdGroup.KeyValue> buttons;
            if (buttonsArray == null) {
                buttons = null;
            } else {
                buttons = new ArrayList<>();
                for (int i = 0; i < buttonsArray.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object. That
                    // drops the whole dialog, not just that button.
                    JSONObject buttonJson = buttonsArray.getJSONObject(i);
                    buttons.add(new AdGroup.KeyValue(JsonUtils.readString(buttonJson, "name"), JsonUtils.readString(buttonJson, "script")));
                }
            }
            adGroup = new AdGroup(title, message, buttons);
        } catch (JSONException e) {
            // This return ends the block, so no dialog is shown after a parse failure.
            HyprMXLog.e(e.getMessage());
            return Unit.INSTANCE;
        }
        // The finishing check comes after parsing, so a malformed input is logged even for an
        // activity that is closing.
        if (!this.controller.activity.isFinishing()) {
            HyprMXBaseViewController hyprMXBaseViewController = this.controller;
            hyprMXBaseViewController.dialogPresenter.showDialog(hyprMXBaseViewController.activity, adGroup);
        }
        return Unit.INSTANCE;
    }
}
