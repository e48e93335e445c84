/*
 * Builds the sign-in services for one activity and uses them to look up a user's web customer
 * record and to log account analytics. The constructor passes one connectivity checker to the
 * Facebook, email and Google sign-in helpers, so they all share one network check. It also passes
 * the Firebase token store to the email helper. getWebCustomer needs a signed-in Firebase user
 * with a token, and trackAccountEvent calls it only after finding a user id, so tracking belongs
 * after a finished sign-in.
 */
package app.auth;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.dj.analytics.Analyst;
import s.a.auth.analytics.AccountLoginTracker;
import s.a.auth.analytics.LoginMethod;
import app.api.client.CustomerClient;
import app.auth.facebook.FacebookSignIn;
import app.auth2.FirebaseAuthManager;
import app.auth.email.EmailSignInUseCase;
import app.auth.google.GoogleSignInHelper;
import s.a.auth.model.AuthService;
import s.a.auth.model.ReadyCheck;
import s.a.auth.model.WebCustomerData;
import app.network.check.ConnectivityChecker;

import com.dradario.web2web.base.AuthException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import z.p.h;

public final class AuthManager {

    /**
     * This same ReadyCheck instance is handed to every sign-in helper and is also checked directly
     * by getWebCustomer.
     */
    public final ReadyCheck networkChecker;
    public final AuthService tokenStore;
    public final FacebookSignIn facebookAuth;
    public final EmailSignInUseCase authRepository;
    public final GoogleSignInHelper googleAuth;

    // web 2 web
    public final CustomerClient webSubscriptions;

    public final AccountLoginTracker analytics;

    public AuthManager(
            String googleApiKey,
            FragmentActivity fragmentActivity,
            Analyst analyst,
            String webSubscriptionsBaseUrl,
            String webSubscriptionsAppName,
            boolean isPrintLogs
    ) {
        Intrinsics.checkNotNullParameter(googleApiKey, "googleApiKey");
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(analyst, "analyst");
        Intrinsics.checkNotNullParameter(webSubscriptionsBaseUrl, "webSubscriptionsBaseUrl");
        Intrinsics.checkNotNullParameter(webSubscriptionsAppName, "webSubscriptionsAppName");

        Context applicationContext = fragmentActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "fragmentActivity.applicationContext");
        networkChecker = new ConnectivityChecker(applicationContext);

        Context applicationContext2 = fragmentActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "fragmentActivity.applicationContext");
        // The token store has to exist before the email helper below, which takes it as a
        // constructor argument.
        tokenStore = new FirebaseAuthManager(applicationContext2);

        facebookAuth = new FacebookSignIn(fragmentActivity, networkChecker);

        authRepository = new EmailSignInUseCase(tokenStore, networkChecker);

        googleAuth = new GoogleSignInHelper(fragmentActivity, googleApiKey, networkChecker);

        analytics = new AccountLoginTracker(analyst);

        // isPrintLogs is passed unchanged to the customer client.
        webSubscriptions = new CustomerClient(webSubscriptionsBaseUrl, webSubscriptionsAppName, isPrintLogs);

        ((FirebaseAuthManager)tokenStore).resetLanguageCode();
    }

    /**
     * Fails fast with NoNetworkConnectionException and makes no request when the checker is not
     * ready. Otherwise any exception from reading the token or fetching the customer is wrapped in
     * GetWebCustomerDataError with the original as its cause.
     */
    public WebCustomerData getWebCustomer() throws AuthException.GetWebCustomerDataError, AuthException.NoNetworkConnectionException {

        if (!networkChecker.isReady()) {
            throw new AuthException.NoNetworkConnectionException();
        } else {
            try {
                String token = tokenStore.getToken();
                // A null token throws here, and the catch below turns it into
                // GetWebCustomerDataError, so a signed-out user never reaches fetchCustomer.
                Intrinsics.checkNotNull(token);
                return webSubscriptions.fetchCustomer(token);
            } catch (Exception exception) {
                throw new AuthException.GetWebCustomerDataError(exception);
            }
        }
    }

    /**
     * Returns without logging when there is no Firebase user id. Otherwise it needs the network,
     * because exceptions from the web customer lookup propagate to the caller and no event is
     * logged.
     */
    public final void trackAccountEvent(
            boolean isNew,
            LoginMethod type,
            String source
    ) throws AuthException.GetWebCustomerDataError, AuthException.NoNetworkConnectionException {
        String firebaseUserId = this.tokenStore.getUserId();
        if (firebaseUserId == null) {
            return;
        }
        // Any non-null customer record counts as a web subscription, so the param is "true"; a
        // null record gives "false".
        boolean webSubscription = this.getWebCustomer() != null;
        // Both branches send the same four params, type, user_id, web_subscription and source. A
        // new account logs account_created and a returning one logs account_login.
        if (isNew) {
            Analyst analyst = this.analytics.analyst;
            Pair[] params = new Pair[4];
            params[0] = new Pair<>("type", type.toString());
            params[1] = new Pair<>("user_id", firebaseUserId);
            params[2] = new Pair<>("web_subscription", String.valueOf(webSubscription));
            params[3] = new Pair<>("source", source);
            analyst.logEvent("account_created", h.L(params));
        } else {
            Analyst analyst = this.analytics.analyst;
            Pair[] params = new Pair[4];
            params[0] = new Pair<>("type", type.toString());
            params[1] = new Pair<>("user_id", firebaseUserId);
            params[2] = new Pair<>("web_subscription", String.valueOf(webSubscription));
            params[3] = new Pair<>("source", source);
            analyst.logEvent("account_login", h.L(params));
        }
    }

}
