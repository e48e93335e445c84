/*
 * Immutable record of one ad request: its type, the source that named it, and the params to pass
 * on. AdvtManager queues these while it is uninitialized and wraps them in DeferredRequest for
 * delayed retries, later feeding the three fields back into requestAdvt.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdvtLoadingRequest {
    public final AdvtType advtType;
    public final Advt.LoadingSource loadingSource;
    public final Advt.AdvtParams advtParams;

    public AdvtLoadingRequest(final AdvtType advtType, final Advt.LoadingSource loadingSource, final Advt.AdvtParams advtParams) {
        this.advtType = advtType;
        this.loadingSource = loadingSource;
        this.advtParams = advtParams;
    }

    /**
     * Fields compare with null-safe areEqual. A LoadingSource compares by value only when it is a
     * DefinedSource, and AdvtParams compares by identity, so two requests with the same name but
     * separate params objects are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AdvtLoadingRequest) {
                final AdvtLoadingRequest advtLoadingRequest = (AdvtLoadingRequest)o;
                if (Intrinsics.areEqual(this.advtType, advtLoadingRequest.advtType) && Intrinsics.areEqual(this.loadingSource, advtLoadingRequest.loadingSource) && Intrinsics.areEqual(this.advtParams, advtLoadingRequest.advtParams)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the three hashes with multiplier 31, using 0 for a null field. E.g. hashes 1, 2 and
     * 3 give (1*31+2)*31+3 = 1026.
     */
    @Override
    public int hashCode() {
        final AdvtType advtType = this.advtType;
        final int emptyHash = 0;
        int typeHash;
        if (advtType != null) {
            typeHash = advtType.hashCode();
        }
        else {
            typeHash = 0;
        }
        final Advt.LoadingSource loadingSource = this.loadingSource;
        int sourceHash;
        if (loadingSource != null) {
            sourceHash = loadingSource.hashCode();
        }
        else {
            sourceHash = 0;
        }
        final Advt.AdvtParams advtParams = this.advtParams;
        int paramsHash = emptyHash;
        if (advtParams != null) {
            paramsHash = advtParams.hashCode();
        }
        return (typeHash * 31 + sourceHash) * 31 + paramsHash;
    }

    @Override
    public String toString() {
        final StringBuilder withType = new StringBuilder().append("AdvtLoadingRequest(advtType=").append(this.advtType).append(", loadingSource=");
        final Advt.LoadingSource loadingSource = this.loadingSource;
        final StringBuilder withSource = withType.append(loadingSource).append(", advtParams=");
        final Advt.AdvtParams advtParams = this.advtParams;
        return withSource.append(advtParams).append(")").toString();
    }
}
