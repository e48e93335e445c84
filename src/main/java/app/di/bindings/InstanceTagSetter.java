/*
 * Writes the string captured at construction into field f of the SmaatoInstance it receives,
 * overwriting any earlier value. InstanceTagFunction reads it back.
 */
package app.di.bindings;

import com.smaato.sdk.core.SmaatoInstance;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InstanceTagSetter implements Consumer {
    public final String tag;

    public InstanceTagSetter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void accept(Object obj) {
        String tag = this.tag;
        ((SmaatoInstance) obj).f = tag;
    }
}
