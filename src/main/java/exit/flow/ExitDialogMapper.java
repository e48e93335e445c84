/*
 * Maps each PromoApp to a Completable that shows the exit dialog through ExitDialogCallable. The
 * Completable is subscribed on the dependencies' mainScheduler, so the dialog code runs there.
 * Nothing is shown until the Completable is subscribed.
 */
package exit.flow;

import exit.dialog.ExitDialogCallable;
import exit.dialog.ExitDialogShowerDependencies;
import app.exit.promo.PromoApp;

import java.util.Objects;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ExitDialogMapper implements Function {

    public final PromoExitDialogStore.PromoEffectHandler handler;

    public ExitDialogMapper(PromoExitDialogStore.PromoEffectHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        PromoExitDialogStore.PromoEffectHandler this$0 = this.handler;
        PromoApp it = (PromoApp) obj;
        k.g(this$0, "this$0");
        k.g(it, "it");
        ExitDialogShowerDependencies exitDialogShowerDependencies = this$0.exitDialogShower;
        // Throws NullPointerException when the handler has no exitDialogShower, before any
        // Completable is built.
        Objects.requireNonNull(exitDialogShowerDependencies);
        k.g(it, "model");
        ExitDialogCallable callable = new ExitDialogCallable(exitDialogShowerDependencies, it);
        // subscribeOn decides which thread runs the callable. Every subscription calls it again
        // and so shows another dialog.
        io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableFromCallable(callable).subscribeOn(exitDialogShowerDependencies.mainScheduler);
        k.f(completable, "fromCallable {\n                val activity = checkNotNull(activityProvider.activity)\n                showExitDialog(\n                    activity = activity,\n                    appModel = model,\n                    listener = object : DefaultListener(analyst, AppsFlyerLanviTec(context)) {\n                        override fun beforeAppClose() = Unit\n                    }\n                )\n            }\n            .subscribeOn(mainScheduler)");
        return completable;
    }
}
