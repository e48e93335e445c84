/*
 * Holds the five collaborators that config loading draws on as final public fields set once in the
 * constructor: a user id provider, app and device info providers, a map supplier for user
 * properties and a kotlinx Json instance.
 */
package app.config;

import device.UserIdProvider;
import device.AppInfoProvider;
import device.DeviceInfoProvider;
import app.modules.params.MapSupplier;
import kotlinx.serialization.json.Json;

import z.v.c.k;

public final class ConfigDependencies {

    public final UserIdProvider userInfoResolver;

    public final AppInfoProvider appInfoResolver;

    public final DeviceInfoProvider deviceInfoResolver;

    public final MapSupplier userPropertiesProvider;

    public final Json jsonParser;

    public ConfigDependencies(UserIdProvider userInfoResolver,
                              AppInfoProvider appInfoResolver,
                              DeviceInfoProvider deviceInfoResolver,
                              MapSupplier userPropertiesProvider,
                              Json jsonParser) {

        // Each of the five arguments is passed to k.g with its own parameter name before the first
        // field is assigned.
        k.g(userInfoResolver, "userInfoResolver");
        k.g(appInfoResolver, "appInfoResolver");
        k.g(deviceInfoResolver, "deviceInfoResolver");
        k.g(userPropertiesProvider, "userPropertiesProvider");
        k.g(jsonParser, "jsonParser");

        this.userInfoResolver = userInfoResolver;
        this.appInfoResolver = appInfoResolver;
        this.deviceInfoResolver = deviceInfoResolver;
        this.userPropertiesProvider = userPropertiesProvider;
        this.jsonParser = jsonParser;
    }


}
