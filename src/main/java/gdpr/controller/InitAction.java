/*
 * Runs consent initialization: installs a new EventLogger and the legal info into
 * ConsentController, then settles a ConsentDialogConfig and hands it to every init listener. A
 * completed flow reuses the stored consent type. Otherwise the config comes from a server fetch on
 * a helper thread, or from the device country's rules if that fails, and its type code is saved to
 * SharedPreferences. ConsentController.storage must be set before invoke, or invoke throws
 * IllegalStateException. The calling thread blocks while the fetch is awaited.
 */
package gdpr.controller;

import android.content.SharedPreferences;

import app.consent.event.EventLogger;
import app.consent.model.ConsentDialogConfig;
import app.consent.model.ConsentResultFetcher;
import app.consent.model.ConsentType;
import app.consent.model.CountryConsentRules;
import app.consent.model.GdprEnvironment;
import app.consent.model.Labeled;
import app.consent.storage.GdprSettingsStorage;
import app.events.EventListener2;

import com.dradario.gdpr.base.ConsentResultSerializable;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitAction extends Lambda implements Function0 {
    public final EventListener2 storage;
    public final Labeled legalInfo;
    public final GdprEnvironment environment;

    public InitAction(EventListener2 storage, Labeled legalInfo, GdprEnvironment environment) {
        super(0);
        this.storage = storage;
        this.legalInfo = legalInfo;
        this.environment = environment;
    }

    @Override
    public Object invoke() {
        ConsentDialogConfig consentResult;
        ConsentController controller = ConsentController.INSTANCE;
        // Replaces any logger and legal info from an earlier run, even when invoke then throws for
        // missing storage.
        ConsentController.eventLogger = new EventLogger(this.storage);
        ConsentController.legalInfo = this.legalInfo;
        GdprEnvironment consentEnvironment = this.environment;
        ConsentType noneType = ConsentType.NONE;
        GdprSettingsStorage settingsStorage = ConsentController.storage;
        if (settingsStorage == null) {
            String message = "Call ConsentController.init() first".toString();
            throw new IllegalStateException(message);
        }
        boolean flowCompleted = settingsStorage.isConsentFlowCompleted();
        ConsentType matchedType = null;
        // A completed flow means no network call and no write; the age is null because only the
        // type is stored.
        if (flowCompleted) {
            GdprSettingsStorage completedStorage = ConsentController.storage;
            if (completedStorage == null) {
                String message = "Call ConsentController.init() first".toString();
                throw new IllegalStateException(message);
            }

            ConsentType storedType = completedStorage.getConsentType();
            consentResult = new ConsentDialogConfig(storedType, (Integer)null);
        } else {
            Intrinsics.checkParameterIsNotNull(consentEnvironment, "consentEnvironment");
            String url = consentEnvironment.getUrl();
            ConsentResultSerializable result;
            // Each run gets a new single-thread executor. shutdownNow in finally interrupts a
            // fetch still running after a timeout and frees the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Ask the server for the consent settings, giving up after 6 seconds
            try {
                ConsentResultFetcher fetcher = new ConsentResultFetcher<>(url);
                FutureTask task = new FutureTask<>(fetcher);
                executor.submit(task);
                result = (ConsentResultSerializable)task.get(6000L, TimeUnit.MILLISECONDS);
            } catch (Throwable error) {
                error.printStackTrace();
                result = null;
            } finally {
                executor.shutdownNow();
            }

            if (result != null) {
                String remoteName = result.getDialogType();
                Intrinsics.checkParameterIsNotNull(remoteName, "remoteName");
                ConsentType[] types = ConsentType.values();

                // Linear search over ConsentType.values() by getValue; the first equal value wins.
                for (int index = 0; index < types.length; ++index) {
                    ConsentType candidate = types[index];
                    if (Intrinsics.areEqual(candidate.getValue(), remoteName)) {
                        matchedType = candidate;
                        break;
                    }
                }

                // Example: a dialog type name that matches no ConsentType leaves matchedType null,
                // so the config becomes GDPR with the server's minimum age.
                ConsentType dialogEnvironment = matchedType == null ? ConsentType.GDPR : matchedType;
                Integer minAge = result.getMinAge();
                consentResult = new ConsentDialogConfig(dialogEnvironment, minAge);
            } else {
                // No answer from the server: fall back to the rules for the device's country
                CountryConsentRules countryRules = CountryConsentRules.INSTANCE;
                Locale locale = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale, "locale");
                String country = locale.getCountry();
                // Keyed by the locale's country code; a code with no entry gets the NONE default
                // below.
                consentResult = CountryConsentRules.rules.get(country);
                if (consentResult == null) {
                    Integer age = 0;
                    consentResult = new ConsentDialogConfig(noneType, age);
                }
            }

            ConsentController mainController = ConsentController.INSTANCE;
            GdprSettingsStorage typeStorage = mainController.getStorage();
            ConsentType resultType = consentResult.dialogType;
            SharedPreferences preferences = typeStorage.preferences;
            Intrinsics.checkExpressionValueIsNotNull(preferences, "preferences");
            int typeCode = resultType.getCode();
            SharedPreferences.Editor editor = preferences.edit();
            // Saves the type's numeric code under CONSENT_TYPE_KEY. commit writes synchronously,
            // so the value is stored before any listener runs.
            editor.putInt("CONSENT_TYPE_KEY", typeCode);
            editor.commit();
            // ShowDialogAction has no dialog for NONE, so the consent state is set here with both
            // flags true.
            if (consentResult.dialogType == noneType) {
                mainController.updateConsentState(true, true);
            }
        }

        // Published before the listeners run, so a listener reading
        // ConsentController.consentResult sees this value.
        ConsentController.consentResult = consentResult;
        Iterable listeners = ConsentController.initListeners;

        // Listeners run on the invoking thread in iteration order; DialogResultListener moves its
        // own work to the main thread.
        for (ConsentResultListener listener : (Iterable<ConsentResultListener>)listeners) {
            listener.onConsentResult(consentResult);
        }

        return Unit.INSTANCE;
    }
}
