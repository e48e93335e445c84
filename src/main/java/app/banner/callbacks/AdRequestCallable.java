/*
 * Builds an AdRequest from the ad settings, user info, key-value pairs and optional request params
 * captured at construction. Each call to call() builds a new request from those same inputs.
 */
package app.banner.callbacks;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.UserInfo;
import com.smaato.sdk.core.repository.AdRequestParams;

import java.util.concurrent.Callable;

public final class AdRequestCallable implements Callable<AdRequest> {

    public final AdSettings adSettings;
    public final UserInfo userInfo;
    public final KeyValuePairs keyValuePairs;
    public final AdRequestParams requestParams;

    public AdRequestCallable(AdSettings adSettings, UserInfo userInfo, KeyValuePairs keyValuePairs, AdRequestParams requestParams) {
        this.adSettings = adSettings;
        this.userInfo = userInfo;
        this.keyValuePairs = keyValuePairs;
        this.requestParams = requestParams;
    }

    @Override
    public AdRequest call() {
        // requestParams may be null; then the UB unique id is set to null instead of being read,
        // so a missing params object does not throw here.
        return new AdRequest.Builder()
                .setAdSettings(adSettings)
                .setUserInfo(userInfo)
                .setKeyValuePairs(keyValuePairs)
                .setUbUniqueId(requestParams == null ? null : requestParams.getUBUniqueId())
                .build();
    }
}
