// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.CoreAdTypeStrategy (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

public class CoreAdTypeStrategy extends AdTypeStrategy {
    /** The key under which a loaded ad of this type is cached: the class name and the params. */
    public String getUniqueKey() {
        StringBuilder key = new StringBuilder(getAdPresenterClass().getSimpleName());
        for (java.io.Serializable param : getParams()) {
            key.append('_').append(param);
        }
        return key.toString();
    }

    public final String publisherId;
    public final String adSpaceId;

    public CoreAdTypeStrategy(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }

    public Iterable<? extends java.io.Serializable> getParams() {
        return java.util.Arrays.asList(publisherId, adSpaceId);
    }

    public Class<? extends com.smaato.sdk.core.ad.AdPresenter> getAdPresenterClass() {
        return com.smaato.sdk.core.ad.AdPresenter.class;
    }
}
