/*
 * Supplies the default FirebaseAuth instance as a no-argument Kotlin function. FacebookSignIn uses
 * it for its firebaseAuth value.
 */
package app.auth.facebook;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAuthFactory extends Lambda<FirebaseAuth> implements Function0<FirebaseAuth> {

    public static final FirebaseAuthFactory instance = new FirebaseAuthFactory();

    public FirebaseAuthFactory() {
        super(0);
    }

    @Override
    public FirebaseAuth invoke() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // A null instance fails here with this message, rather than later at signInWithCredential.
        Intrinsics.checkNotNullExpressionValue(auth, "FirebaseAuth.getInstance()");
        return auth;
    }
}
