/*
 * Turns a dialog request from web content into a native AlertDialog and routes the button clicks
 * back to the web view. showDialog keeps each button label with its action string in an
 * insertion-ordered map. It then builds a dialog that cannot be cancelled, adds up to three
 * buttons, shows it and pauses the ad web view. A click dismisses the dialog and calls
 * handleButtonClick, which sends the mapped action through the web view presenter; dismissal
 * clears the view's dialog and resumes the web view. pauseAd and resumeAd need the dialog host to
 * be a HyprMXBaseViewController.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ad.cache.AdGroup;
import app.utility.ButtonAction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the [AlertPresenter] for the javascript to call.
 */
public final class JsAlertPresenter implements AlertPresenter {
    public final JsAlertDialogView jsAlertDialogView;
    public final WebViewPresenter webViewPresenter;
    public final DialogHost adDialogPresenter;
    /**
     * Maps each button label to its action string. Insertion order decides which dialog slot each
     * button gets. The map is cleared and refilled on every showDialog that gets past its checks.
     */
    public final Map<String, String> buttonActions;

    /**
     *
     * @property jsAlertDialogView the view
     * @property webViewPresenter a webviewpresenter
     * @property adDialogPresenter an interface to contain dialogs
     */
    public JsAlertPresenter(@NotNull JsAlertDialogView jsAlertDialogView, @NotNull WebViewPresenter webViewPresenter, @NotNull DialogHost adDialogPresenter) {
        Intrinsics.checkNotNullParameter(jsAlertDialogView, "jsAlertDialogView");
        Intrinsics.checkNotNullParameter(webViewPresenter, "webViewPresenter");
        Intrinsics.checkNotNullParameter(adDialogPresenter, "adDialogPresenter");

        this.jsAlertDialogView = jsAlertDialogView;
        this.webViewPresenter = webViewPresenter;
        this.adDialogPresenter = adDialogPresenter;
        this.buttonActions = new LinkedHashMap();
        // Registers this presenter with the view, so that the view's click and dismiss listeners
        // can call back into it; every field is already set by this point.
        this.jsAlertDialogView.setPresenter(this);
    }

    /**
     * Dismiss the displayed dialog
     */
    @Override
    public void dismissDialog() {
        // After a dismissal this is null, so calling it twice, or with no dialog shown, does
        // nothing.
        AlertDialog dialog = this.jsAlertDialogView.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * present a dialog in the view.
     * @param context in order to show a dialog.
     * @param presentDialog the [AdGroup] used for the JSAlert
     */
    @Override
    public void showDialog(@NotNull Context context, @NotNull AdGroup presentDialog) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(presentDialog, "presentDialog");

        // A request with no description, or with a null or empty key-value list, is dropped
        // without notice: no dialog is shown, nothing is paused and the previous button map is
        // kept.
        if (presentDialog.description != null) {
            List<AdGroup.KeyValue> keyValues = presentDialog.keyValues;
            if (keyValues == null ? false : !keyValues.isEmpty()) {
                this.buttonActions.clear();
                for(AdGroup.KeyValue keyValue : presentDialog.keyValues) {
                    String key = keyValue.key;
                    // Entries with a null key are skipped. A repeated key keeps its first position
                    // but takes the later value, so it gives a single button.
                    if (key != null) {
                        this.buttonActions.put(key, keyValue.value);
                    }
                }

                JsAlertDialogView dialogView = this.jsAlertDialogView;
                String title = presentDialog.title;
                String description = presentDialog.description;
                Set<String> set = this.buttonActions.keySet();
                Iterable buttonTexts = CollectionsKt.toList(set);
                Objects.requireNonNull(dialogView);

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(description, "message");
                Intrinsics.checkNotNullParameter(buttonTexts, "buttonTexts");

                Collection dialogButtons = new ArrayList();

                AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(description);
                // Because the dialog is not cancelable, the back key and touches outside it cannot
                // close it; it closes through a button or through dismissDialog.
                dialogView.alertDialog = builder.setCancelable(false).create();

                int index = 0;
                for(Object item : buttonTexts) {
                    int i = index + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    String buttonName = (String) item;

                    // at most three buttons; -1, -2 and -3 are the dialog's button slots
                    if (index < 3) {
                        // Entries past the third stay in buttonActions but get no button, so
                        // handleButtonClick never receives their labels.
                        ButtonClickListener clickListener = new ButtonClickListener(dialogView, buttonName);
                        ButtonAction action = new ButtonAction((DialogInterface.OnClickListener) clickListener);
                        Intrinsics.checkNotNullExpressionValue(action, "wrap { dialog, _ ->\n    \u2026sed(buttonName)\n        }");

                        dialogButtons.add(action);
                        AlertDialog dialog = dialogView.alertDialog;
                        Intrinsics.checkNotNull(dialog);
                        // Indexes 0, 1 and 2 become -1, -2 and -3, which are AlertDialog's
                        // BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL. For example, labels
                        // [OK, Cancel] give a positive OK button and a negative Cancel button.
                        dialog.setButton(-index - 1, (CharSequence) buttonName, (DialogInterface.OnClickListener) action);
                    }
                    index = i;
                }

                AlertDialog dialog = dialogView.alertDialog;
                Intrinsics.checkNotNull(dialog);
                // Attached before the dialog is shown, so that every later dismissal, including
                // one from dismissDialog, clears the view's reference and resumes the ad.
                dialog.setOnDismissListener((DialogInterface.OnDismissListener) new DismissListener(dialogView));

                dialog = dialogView.alertDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();

                // Each ButtonAction wrapper is bound to the dialog only after show() has run.
                for(Object item : (Collection) dialogButtons) {
                    ((ButtonAction) item).bind(dialogView.alertDialog);
                }
                // Goes through the view back to this presenter's pauseAd, so the web view stays
                // paused while the dialog is up; DismissListener reverses this.
                dialogView.getPresenter().pauseAd();
            }
        }

    }

    /**
     * Handle the button click for the view that presented
     * @param name name of the clicked button
     */
    @Override
    public void handleButtonClick(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Unknown labels and empty actions send nothing. For example, with {OK=close, Later=},
        // clicking OK sends "close" and clicking Later sends nothing.
        String value = this.buttonActions.get(name);
        if (value != null) {
            int i = value.length();
            boolean z = false;
            if (i > 0) {
                z = true;
            }
            if (z) {
                this.webViewPresenter.sendMessage(value);
            }
        }
    }

    /**
     * Pause the ad in the view
     */
    @Override
    public void pauseAd() {
        DialogHost dialogHost = this.adDialogPresenter;
        // The cast throws ClassCastException unless the host is a HyprMXBaseViewController; only
        // that controller's web view is paused.
        HyprMXBaseViewController baseViewController = (HyprMXBaseViewController) dialogHost;
        baseViewController.webViewHolder.webView.onPause();
    }

    /**
     * Resume the ad in the view
     */
    @Override
    public void resumeAd() {
        DialogHost dialogHost = this.adDialogPresenter;
        HyprMXBaseViewController baseViewController = (HyprMXBaseViewController) dialogHost;
        // Counterpart of pauseAd; DismissListener calls it when the dialog closes.
        baseViewController.webViewHolder.webView.onResume();
    }
}
