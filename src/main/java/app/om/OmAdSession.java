/*
 * Holds one ad's Open Measurement session controller and lets callers add friendly obstructions,
 * finish the session, or read the underlying OMID AdSession. addFriendlyObstruction and
 * finishSession run the ThreadAssert main-thread check before touching session. All three session
 * methods cope with a null session: the first two skip the call and getAdSession returns null. The
 * class also serves as a CoroutineScope by lending out the context of the scope given to its
 * constructor.
 */
package app.om;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import app.network.NetworkFilter;

import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.Partner;

import kotlin.coroutines.CoroutineContext;
import z.v.c.Intrinsics;

public final class OmAdSession implements CoroutineScope, OmListener {
    /**
     * No method here assigns a controller. finishSession resets the field to null, and every
     * reader checks for null first.
     */
    public OmSessionController session;
    public String omSdkJavascript;
    public final Partner omPartner;
    public final NetworkFilter networkController;
    public final ThreadAssert threadAssert;
    public final String omSdkUrl;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final CoroutineDispatcher ioDispatcher;

    public OmAdSession(Partner omPartner, NetworkFilter networkController, ThreadAssert threadAssert, String omSdkUrl, Context context, CoroutineScope ioScope, CoroutineDispatcher ioDispatcher) {
        Intrinsics.g(omPartner, "omPartner");
        Intrinsics.g(networkController, "networkController");
        Intrinsics.g(threadAssert, "assert");
        Intrinsics.g(omSdkUrl, "omSdkUrl");
        Intrinsics.g(context, "context");
        Intrinsics.g(ioScope, "coroutineScope");
        Intrinsics.g(ioDispatcher, "ioDispatcher");
        this.omPartner = omPartner;
        this.networkController = networkController;
        this.threadAssert = threadAssert;
        this.omSdkUrl = omSdkUrl;
        this.context = context;
        this.coroutineScope = ioScope;
        this.ioDispatcher = ioDispatcher;
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        Intrinsics.g(view, "friendlyObstruction");
        Intrinsics.g(purpose, "purpose");
        // Runs before session is read, so the thread check applies even when no session exists.
        this.threadAssert.runningOnMainThread();
        try {
            OmSessionController omSessionController = this.session;
            if (omSessionController != null) {
                omSessionController.addObstruction(view, purpose, reason);
            }
        } catch (IllegalArgumentException e2) {
            HyprMXLog.e(Intrinsics.l("Error registering obstruction with error msg - ", e2.getLocalizedMessage()));
        }
    }

    public void finishSession() {
        this.threadAssert.runningOnMainThread();
        OmSessionController omSessionController = this.session;
        if (omSessionController != null) {
            // finish runs before the field is cleared. A second finishSession then finds null and
            // does nothing.
            omSessionController.finish();
        }
        this.session = null;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines launched on this object use the context of the scope passed as ioScope;
        // ioDispatcher is not added here.
        return this.coroutineScope.getCoroutineContext();
    }

    /** The form in which the view controllers' coroutines register an obstruction. */
    public void registerObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        addFriendlyObstruction(view, purpose, reason);
    }

    /** The running OM ad session, or null while none runs. */
    public com.iab.omid.library.jungroup.adsession.AdSession getAdSession() {
        OmSessionController omSessionController = this.session;
        // Returns null when no controller is held; otherwise it returns whatever the controller's
        // getSession gives, which may itself be null.
        return omSessionController == null ? null : omSessionController.getSession();
    }
}
