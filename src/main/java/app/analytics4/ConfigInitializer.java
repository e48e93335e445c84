/*
 * Sets up a kotlinx.serialization JsonBuilder when invoked with one: it turns on lenient parsing,
 * ignores unknown keys and installs the serializers module given at construction.
 */
package app.analytics4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigInitializer extends Lambda implements Function1 {
    public final kotlinx.serialization.modules.SerializersModule settingValue;

    public ConfigInitializer(kotlinx.serialization.modules.SerializersModule settingValue) {
        super(1);
        this.settingValue = settingValue;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a JsonBuilder; any other type throws ClassCastException here.
        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) o;
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setSerializersModule(settingValue);
        return Unit.INSTANCE;
    }
}
