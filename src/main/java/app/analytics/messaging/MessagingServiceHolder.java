/*
 * Holds a FirebaseMessagingService reference; the constructor rejects null, and the final field
 * never changes after construction.
 */
package app.analytics.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingServiceHolder {
    public final FirebaseMessagingService firebaseMessagingService;

    public MessagingServiceHolder(FirebaseMessagingService firebaseMessagingService) {
        Intrinsics.checkNotNullParameter(firebaseMessagingService, "firebaseMessagingService");
        this.firebaseMessagingService = firebaseMessagingService;
    }
}
