/*
 * Base class for one ad unit. Subclasses load and present the ad; this class keeps the shared
 * state (type, listener, readiness and retry flags, loading and shown sources) and forwards
 * lifecycle events to one listener. Each notify method calls the listener only when one is set, so
 * events raised before a listener is attached are dropped. The activity is held weakly, so
 * getActivity can return null once the activity is gone. LoadingSource tags a request with a name,
 * or with the shared undefined marker when no name was given.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Advt {
    public final AdvtType advtType;
    public AdvtListener listener;
    public String advtId;
    public WeakReference<Activity> activityRef;
    /**
     * When false and the type is still enabled, a load failure makes AdvtManager advance the pool
     * to the next ad and request again at once. When true, the manager schedules a delayed retry
     * instead.
     */
    public boolean canRetry;
    /**
     * Starts true. AdvtManager's loadAdvt and its rewarded request path act on the ad only while
     * this flag is set.
     */
    public boolean ready;
    public LoadingSource loadingSource;
    public LoadingSource shownSource;

    public Advt(final Activity activity, final AdvtType advtType) {
        this.advtType = advtType;
        this.ready = true;
        // Both sources start as the shared undefined marker, so getSourceName reports "undefined"
        // until a request stamps a named source.
        final LoadingSource.UndefinedSource instance = LoadingSource.UndefinedSource.INSTANCE;
        this.loadingSource = instance;
        this.shownSource = instance;
        this.activityRef = new WeakReference<Activity>(activity);
    }

    public final Activity getActivity() {
        return this.activityRef.get();
    }

    public final void notifyClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked(this);
        }
    }

    public final void notifyClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed(this);
        }
    }

    public void notifyLoadFailed(final AdvtError advtError) {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(this, advtError);
        }
    }

    public void notifyLoaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded(this);
        }
    }

    public final void notifyOpened() {
        if (this.listener != null) {
            this.listener.onAdOpened(this);
        }
    }

    /**
     * Does nothing here. AdvtManager.resetAll calls it on every pooled ad, and subclasses may
     * override it to clear their own state.
     */
    public void reset() {
    }

    public abstract void display(final Activity activity);

    /**
     * Throws the Kotlin uninitialized-property exception when advtId was never assigned, rather
     * than returning null.
     */
    public final String getAdvtId() {
        final String advtId = this.advtId;
        if (advtId != null) {
            return advtId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        throw null;
    }

    public LoadingSource getLoadingSource() {
        return this.loadingSource;
    }

    public abstract String getUnitId();

    public abstract boolean isLoaded();

    public abstract void load(final String unitId);

    public abstract void show(final AdvtParams params);

    public final void notifyShowFailed(final AdvtError advtError) {
        if (this.listener != null) {
            this.listener.onAdFailedToShow(this, advtError);
        }
    }

    public void setLoadingSource(final LoadingSource loadingSource) {
        this.loadingSource = loadingSource;
    }

    public static final class AdvtParams {
    }

    public static abstract class LoadingSource
    {
        public LoadingSource() {
        }

        /**
         * Picks the name by subclass: the undefined marker gives "undefined", and a defined source
         * gives its stored value, which may be null. Any other subclass throws
         * NoWhenBranchMatchedException.
         */
        public final String getSourceName() {
            String s;
            if (this instanceof UndefinedSource) {
                s = "undefined";
            }
            else {
                if (!(this instanceof DefinedSource)) {
                    throw new NoWhenBranchMatchedException();
                }
                s = ((DefinedSource)this).value;
            }
            return s;
        }

        public static final class DefinedSource extends LoadingSource
        {
            public final String value;

            public DefinedSource(final String value) {
                this.value = value;
            }

            /**
             * Compares the stored strings with null-safe areEqual, so two sources built from the
             * same name are equal. hashCode matches this by returning the string's hash, or 0 for
             * null.
             */
            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof DefinedSource) {
                        final DefinedSource definedSource = (DefinedSource)o;
                        if (Intrinsics.areEqual(this.value, definedSource.value)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final String value = this.value;
                int hashCode;
                if (value != null) {
                    hashCode = value.hashCode();
                }
                else {
                    hashCode = 0;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                return "Defined(value=" + this.value + ")";
            }
        }

        /**
         * Stateless marker with no equals override, so code compares against the shared INSTANCE
         * by identity.
         */
        public static final class UndefinedSource extends LoadingSource
        {
            public static final UndefinedSource INSTANCE;

            static {
                INSTANCE = new UndefinedSource();
            }

            public UndefinedSource() {
            }
        }
    }
}
