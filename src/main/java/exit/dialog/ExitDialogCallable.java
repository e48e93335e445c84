/*
 * Builds and shows the exit promo dialog for a PromoApp on the current activity, returning Unit so
 * it can run inside CompletableFromCallable. An ExitDialog presenter receives the activity and the
 * model, and Glide loads the promo image into the dialog_exit layout. The three buttons and the
 * image are wired to that presenter. The impression event is logged only after the dialog is
 * shown. It creates and shows views, so it has to run on the Android main thread.
 */
package exit.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.dj.analytics.Analyst;
import app.exit.promo.ExitDialogPresenter;
import app.exit.promo.PromoApp;
import app.base.exitpromo.PromoImageClickListener;
import app.lanvitec.appsflyer.AppsFlyerLanviTecListener;

import dj.mixer.music.pro.sound.effects.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import unnamed.DialogClickListener;

import kotlin.Unit;
import z.v.c.k;

public final class ExitDialogCallable implements Callable {

    public final ExitDialogShowerDependencies dependencies;
    public final PromoApp model;

    public ExitDialogCallable(ExitDialogShowerDependencies dependencies, PromoApp model) {
        this.dependencies = dependencies;
        this.model = model;
    }

    @Override
    public final Object call() {
        ExitDialogShowerDependencies this$0 = this.dependencies;
        PromoApp model = this.model;
        k.g(this$0, "this$0");
        k.g(model, "$model");
        Activity activity = this$0.activityProvider.getActivity();
        // Without an activity there is nowhere to show the dialog. The exception propagates out of
        // call(), which CompletableFromCallable turns into onError.
        if (activity == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Analyst analyst = this$0.analyst;
        AppsFlyerLanviTecListener lanviTec = new AppsFlyerLanviTecListener(this$0.context);
        ExitDialogPresenter listener = new ExitDialog(analyst, lanviTec);
        k.h(activity, "activity");
        k.h(model, "appModel");
        k.h(listener, "listener");
        k.h(activity, "activity");
        // Held weakly so the presenter does not keep the activity alive after it is destroyed.
        listener.activityRef = new WeakReference<>(activity);
        listener.promoApp = model;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null);
        RequestManager imageRequests = com.bumptech.glide.Glide.with(activity);
        // the shared fit-center options are built once and cached by Glide
        com.bumptech.glide.RequestBuilder<Drawable> imageRequest = imageRequests.applyDefaultRequestOptions(RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).load(model.image);
        k.d(view, "view");
        imageRequest.into((ImageView) view.findViewById(R.id.exitDialogImageView));
        CharSequence yesText = model.yesText;
        // Each button label falls back to a string resource only when the model leaves it null. An
        // empty text from the model is kept as it is.
        if (yesText == null) {
            yesText = activity.getText(R.string.dialog_close_app_yes);
            k.d(yesText, "context.getText(R.string.dialog_close_app_yes)");
        }
        CharSequence noText = model.noText;
        if (noText == null) {
            noText = activity.getText(R.string.dialog_close_app_no);
            k.d(noText, "context.getText(R.string.dialog_close_app_no)");
        }
        CharSequence moreText = model.moreText;
        if (moreText == null) {
            moreText = activity.getText(R.string.dialog_close_app_more);
            k.d(moreText, "context.getText(R.string.dialog_close_app_more)");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.appsflyer.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setView(view);
        // All three buttons get their own DialogClickListener over the same presenter, told apart
        // only by the int: 0 for yes, 1 for no and 2 for more.
        DialogClickListener yesClick = new DialogClickListener(0, listener);
        builder.setPositiveButton(yesText, yesClick);
        DialogClickListener noClick = new DialogClickListener(1, listener);
        builder.setNegativeButton(noText, noClick);
        DialogClickListener moreClick = new DialogClickListener(2, listener);
        builder.setNeutralButton(moreText, moreClick);
        // show() creates and displays the dialog. The returned dialog is needed by the image click
        // listener set next, so that listener must come after this call.
        AlertDialog dialog = builder.show();
        ((ImageView) view.findViewById(R.id.exitDialogImageView)).setOnClickListener(new PromoImageClickListener(dialog, listener));
        // Because this runs after show(), an impression is logged only for a dialog that was
        // displayed. An exception earlier in call() skips it.
        listener.logEvent("exit_impression");
        return Unit.INSTANCE;
    }
}
