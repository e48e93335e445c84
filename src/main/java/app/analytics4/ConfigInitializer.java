package app.analytics4;

import z.Unit;
import z.v.b.Function1;
import z.v.c.Lambda;

/**
 * Builder callback that sets c and b to true and stores settingValue in k_3.
 */
public final class ConfigInitializer extends Lambda implements Function1 {
    public final a0.b.l.d settingValue;

    public ConfigInitializer(a0.b.l.d settingValue) {
        super(1);
        this.settingValue = settingValue;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an a0.b.k.c fails with ClassCastException.
        a0.b.k.c builder = (a0.b.k.c) o;
        builder.c = true;
        builder.b = true;
        builder.k_3 = settingValue;
        return Unit.INSTANCE;
    }
}
