/*
 * Opens a support inquiry screen for a set of mail parameters. When invoked, it resolves the
 * weakly held activity, and if it is gone nothing happens. Otherwise it builds a URL whose query
 * carries device, app version, locale, identifiers and any custom parameters, then starts the
 * configured activity with that URL and the system UI flag as extras. Any exception, including the
 * checked one from URL parsing, is rethrown unchecked.
 */
package support.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Map;

import app.mail.SupportMailParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z.v.c.k;
import kotlin.jvm.internal.Lambda;

public final class SendInquiryEmail extends Lambda implements Function1 {
	public SendInquiryEmail(final WeakReference activityReference, final Class activityClass, final boolean hideSystemUi) {
		super(1);
		// The activity is held weakly so this callback does not keep a finished activity alive.
		this.activityRef = activityReference;
		this.targetActivityClass = activityClass;
		this.shouldHideSystemUi = hideSystemUi;
	}

	public Object invoke(Object obj) {
		try {
			final SupportMailParams params = (SupportMailParams) obj;
			k.g(params, "params");
			final Activity activity = ((WeakReference<Activity>) activityRef).get();
			if (activity != null) {
				// The fixed base address is parsed only to split it into scheme, authority and
				// path for the builder.
				final URL url = new URL("https://support.example/inquiry");
				final Uri.Builder builder =
						new Uri.Builder().scheme(url.getProtocol()).authority(url.getAuthority()).encodedPath(url.getPath())
									.appendQueryParameter("app", params.subject)
									.appendQueryParameter("device", params.deviceVendor + " " + params.deviceModel)
									.appendQueryParameter("os", params.osVersion)
									.appendQueryParameter("ver", params.versionName + " " + params.versionCode)
									.appendQueryParameter("subs", String.valueOf(params.proUser))
									.appendQueryParameter("country", params.locale.toString())
									.appendQueryParameter("id", params.publicId)
									.appendQueryParameter("uid", params.uid)
									.appendQueryParameter("public_id", params.publicId)
									.appendQueryParameter("advertisingId", params.advertisingId);

				// Custom parameters are appended after the fixed ones, so a custom key equal to a
				// fixed one gives a repeated query parameter rather than replacing it.
				for (final Map.Entry<String, String> entry : params.customParams.entrySet()) {
					builder.appendQueryParameter(entry.getKey(), entry.getValue());
				}

				final Uri build = builder.build();
				final String httpUrl = build.toString();
				k.f(httpUrl, "Uri.Builder()\n          \u2026              .toString()");
				k.f(activity, "it");

				Class sendEmailActivityClass = this.targetActivityClass;
				boolean shouldHideSystemUi = this.shouldHideSystemUi;
				k.g(activity, "context");
				k.g(httpUrl, "url");
				k.g(sendEmailActivityClass, "sendEmailActivityClass");
				// The URL and flag travel as extras under the keys http_url and
				// should_hide_system_ui.
				final Intent component = (new Intent((Context) activity, sendEmailActivityClass)).putExtra("http_url", httpUrl).putExtra("should_hide_system_ui", shouldHideSystemUi);
				k.f(component, "Intent(context, sendEmai\u2026M_UI, shouldHideSystemUi)");
				activity.startActivity(component);
			}

			return Unit.INSTANCE;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions (such as a malformed URL) without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final WeakReference activityRef;
	public final Class targetActivityClass;
	public final boolean shouldHideSystemUi;
}
