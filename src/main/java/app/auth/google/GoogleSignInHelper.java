/*
 * Runs the Google account picker and exchanges the chosen account for a Firebase sign-in, exposed
 * as one blocking call. The constructor registers an activity-result launcher whose
 * SignInResultCallback completes the shared signInResult holder. signIn creates that holder,
 * launches the sign-in intent, waits on the holder, turns the returned intent into an ID-token
 * credential and signs in to Firebase. The Google client is built lazily from the activity and key
 * on first use. Activity results are delivered on the main thread, so signIn has to run on another
 * thread for the callback to reach the waiting holder.
 */
package app.auth.google;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResult;

import com.dradario.web2web.base.AuthException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;

import s.a.auth.model.BlockingResult;
import s.a.auth.model.ReadyCheck;
import app.consent.ui.MediaUtil;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInHelper {
    /**
     * Wraps GoogleSignInClientInitializer, which runs once, on the first getValue in signIn, not
     * in the constructor.
     */
    public final Lazy googleSignInClient$delegate;
    /**
     * Handed to requestIdToken, so the chosen account carries an ID token that signIn turns into a
     * Firebase credential.
     */
    public final String googleSignInApiKey;
    public ActivityResultLauncher<Intent> signInLauncher;
    /**
     * Holder for the current attempt: replaced at the start of each signIn and completed by
     * SignInResultCallback; while it is null, arriving results are dropped.
     */
    public BlockingResult<Intent> signInResult;
    public final ReadyCheck networkStateChecker;
    public final FirebaseAuth firebaseAuth;

    // Builds the Google sign-in client on first use.
    final class GoogleSignInClientInitializer extends Lambda<GoogleSignInClient> implements Function0<GoogleSignInClient> {
        final FragmentActivity activity;

        public GoogleSignInClientInitializer(FragmentActivity activity) {
            // Arity zero, matching Function0.
            super(0);
            this.activity = activity;
        }

        @Override
        public GoogleSignInClient invoke() {
            // Without requestIdToken the account's getIdToken would be null and the check in
            // signIn would fail.
            GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(GoogleSignInHelper.this.googleSignInApiKey).requestEmail().build();
            Intrinsics.checkNotNullExpressionValue(build, "GoogleSignInOptions.Buil…il()\n            .build()");
            GoogleSignInClient client = GoogleSignIn.getClient(this.activity, build);
            Intrinsics.checkNotNullExpressionValue(client, "GoogleSignIn.getClient(activity, gso)");
            return client;
        }
    }

    /**
     * Completes the pending signInResult with the returned intent on success or with an
     * AuthException otherwise.
     */
    public final class SignInResultCallback implements ActivityResultCallback {
        public SignInResultCallback() {
        }

        @Override
        public void onActivityResult(Object result) {
            ActivityResult activityResult2 = (ActivityResult) result;
            Intrinsics.checkNotNullExpressionValue(activityResult2, "result");
            int resultCode = activityResult2.getResultCode();
            Intent intent = activityResult2.getData();
            // Both a code other than -1 and a -1 with no data take the failure path, which
            // completes the holder with an error rather than leaving it pending.
            if (resultCode != -1 || intent == null) {
                BlockingResult<Intent> blockingResult = GoogleSignInHelper.this.signInResult;
                if (blockingResult != null) {
                    Intent intent2 = activityResult2.getData();
                    Bundle extras = intent2 != null ? intent2.getExtras() : null;
                    Object statusExtra = extras != null ? extras.get("googleSignInStatus") : null;
                    // A missing extra, or a value that isn't a Status, leaves status null and
                    // yields GoogleAuthFailedException with a null message; any other status code
                    // yields GoogleAuthFailedException carrying status.toString().
                    Status status = statusExtra instanceof Status ? (Status) statusExtra : null;
                    // 12501: the user canceled the sign-in.
                    blockingResult.setError(status != null && status.getStatusCode() == 12501
                            ? new AuthException.GoogleAuthCanceledException()
                            : new AuthException.GoogleAuthFailedException(status != null ? status.toString() : null));
                    return;
                }
                return;
            }
            BlockingResult<Intent> blockingResult2 = GoogleSignInHelper.this.signInResult;
            if (blockingResult2 != null) {
                // The intent is stored before countDown so that a thread released by the latch
                // finds it already set.
                blockingResult2.result = intent;
                blockingResult2.latch.countDown();
            }
        }
    }

    /**
     * Calls registerForActivityResult, so it must run while the activity can still register,
     * before the activity is started.
     */
    public GoogleSignInHelper(FragmentActivity activity, String googleSignInApiKey, ReadyCheck networkStateChecker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(googleSignInApiKey, "googleSignInApiKey");
        Intrinsics.checkNotNullParameter(networkStateChecker, "networkStateChecker");
        this.googleSignInApiKey = googleSignInApiKey;
        this.networkStateChecker = networkStateChecker;
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        this.firebaseAuth = instance;
        ActivityResultLauncher<Intent> registerForActivityResult = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignInResultCallback());
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "activity.registerForActi…)\n            }\n        }");
        this.signInLauncher = registerForActivityResult;
        this.googleSignInClient$delegate = kotlin.LazyKt.lazy(new GoogleSignInClientInitializer(activity));
    }

    public final boolean signIn() throws AuthException.AccountExistCannotCreateException, AuthException.EmptyUserException,
            AuthException.InvalidEmailException, AuthException.NoNetworkConnectionException {
        if (this.networkStateChecker.isReady()) {
            // The local copy keeps this call on its own holder even if another call replaces
            // signInResult; a fresh holder also discards any earlier attempt's outcome.
            BlockingResult<Intent> blockingResult = this.signInResult = new BlockingResult<>();
            Intent signInIntent = ((GoogleSignInClient) this.googleSignInClient$delegate.getValue()).getSignInIntent();
            Intrinsics.checkNotNullExpressionValue(signInIntent, "googleSignInClient.signInIntent");
            // launch returns at once; the outcome arrives later through SignInResultCallback.
            this.signInLauncher.launch(signInIntent, null);
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) MediaUtil.await(GoogleSignIn.getSignedInAccountFromIntent((Intent) blockingResult.await()));
            String idToken = googleSignInAccount.getIdToken();
            // Fails at once if the account has no ID token.
            Intrinsics.checkNotNull(idToken);
            // Only the ID token is used; the access-token argument is null.
            AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
            Intrinsics.checkNotNullExpressionValue(credential, "GoogleAuthProvider.getCredential(token, null)");
            try {
                // Mark the exceptions caught below as thrown by this block.
                if (false) {
                    throw (FirebaseAuthInvalidCredentialsException) null;
                }
                if (false) {
                    throw (FirebaseAuthUserCollisionException) null;
                }
                AuthResult authResult = (AuthResult) MediaUtil.await(this.firebaseAuth.signInWithCredential(credential));
                // A result without a user becomes EmptyUserException; otherwise the result is true
                // only when Firebase marks the account new.
                if (authResult.getUser() != null) {
                    AdditionalUserInfo info = authResult.getAdditionalUserInfo();
                    return info != null && info.isNewUser();
                }
                throw new AuthException.EmptyUserException();
            } catch (FirebaseAuthInvalidCredentialsException e) {
                throw new AuthException.InvalidEmailException(e);
            } catch (FirebaseAuthUserCollisionException e2) {
                throw new AuthException.AccountExistCannotCreateException(e2);
            }
        } else {
            throw new AuthException.NoNetworkConnectionException();
        }
    }
}
