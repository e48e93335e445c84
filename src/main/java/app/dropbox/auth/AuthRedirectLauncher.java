/*
 * Starts the Dropbox sign-in only after checking that the app's auth URI scheme is handled by
 * exactly one activity in this app's own package. call() builds a VIEW intent for that scheme and
 * asks the package manager which activities accept it. With no match it throws
 * IllegalStateException, and with several matches it shows a warning dialog and launches nothing.
 * With one match in another package it throws, and with one match in this package it sets the auth
 * parameters and starts AuthActivity.
 */
package app.dropbox.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dropbox.core.android.AuthActivity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

/**
 * The check and launch happen only when call() is invoked, not at construction; the result is
 * always Unit.INSTANCE.
 */
public final class AuthRedirectLauncher implements Callable<Unit> {
    public final DropBoxSignInProvider host;

    public AuthRedirectLauncher(DropBoxSignInProvider dropBoxSignInProvider) {
        this.host = dropBoxSignInProvider;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        DropBoxSignInProvider dropBoxSignInProvider = this.host;
        Intrinsics.g(dropBoxSignInProvider, "this$0");
        Context context = dropBoxSignInProvider.getContext();
        String str = AuthActivity.AUTH_PATH_CONNECT;
        // Only the multiple-match branch clears this; the other failing branches throw before the
        // launch step.
        boolean shouldLaunch = true;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("db-your_app_key://1/connect"));
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        // A null list is treated the same as an empty one, meaning no activity in the manifest is
        // registered for the scheme.
        if (queryIntentActivities == null || queryIntentActivities.size() == 0) {
            StringBuilder message = new StringBuilder("URI scheme in your app's manifest is not set up correctly. You should have a ");
            message.append(AuthActivity.class.getName());
            message.append(" with the scheme: ");
            message.append("db-your_app_key");
            throw new IllegalStateException(message.toString());
        }
        // Two or more handlers mean the sign-in reply could reach another app, so the user is
        // warned and sign-in is skipped without any exception.
        if (queryIntentActivities.size() > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Security alert");
            builder.setMessage("Another app on your phone may be trying to pose as the app you are currently using. The malicious app can't access your account, but linking to Dropbox has been disabled as a precaution. Please contact support@dropbox.com.");
            // The button only closes the dialog; it does not retry the launch.
            builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
            builder.show();
            shouldLaunch = false;
        } else {
            ResolveInfo resolveInfo = queryIntentActivities.get(0);
            // A null ResolveInfo or activityInfo counts as a mismatch and throws, just like a
            // handler declared by a different package.
            if (resolveInfo == null || resolveInfo.activityInfo == null || !context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                StringBuilder packageMessage = new StringBuilder("There must be a ");
                packageMessage.append(AuthActivity.class.getName());
                packageMessage.append(" within your app's package registered for your URI scheme (");
                packageMessage.append("db-your_app_key");
                packageMessage.append(
                        "). However, it appears that an activity in a different package is registered for that scheme instead. If you have multiple apps that all want to use the same access" +
                                "token pair, designate one of them to do authentication and have the other apps launch it and then retrieve the token pair from it.");
                throw new IllegalStateException(packageMessage.toString());
            }
        }
        if (shouldLaunch) {
            AuthActivity.Companion.setAuthParams("your_app_key", null, null, null, "www.dropbox.com");
            Intent intent2 = new Intent(context, AuthActivity.class);
            // Activity contexts start AuthActivity without the extra flag; any other context gets
            // it added first.
            if (!(context instanceof Activity)) {
                intent2.addFlags(268435456);
            }
            context.startActivity(intent2);
        }
        return Unit.INSTANCE;
    }
}
