package app.config.helper;

import app.config.ConfigLoadResult;
import z.v.c.x_2;

/**
 * Describes the wasConfigLoadedAndParsed boolean of ConfigLoadResult; get reads the field
 * directly.
 */
public final class WasConfigLoadedProperty extends x_2 {
    public static final z.z.o INSTANCE = new WasConfigLoadedProperty();

    public WasConfigLoadedProperty() {
        super(ConfigLoadResult.class, "wasConfigLoadedAndParsed", "getWasConfigLoadedAndParsed()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ConfigLoadResult) obj).wasConfigLoadedAndParsed;
    }
}
