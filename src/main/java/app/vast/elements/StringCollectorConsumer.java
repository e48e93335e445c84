/*
 * Appends each non-null string it receives to a list owned by the caller, in the order they
 * arrive. Nulls are dropped and duplicates are kept.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class StringCollectorConsumer implements Consumer<String> {

    public final List<String> list;

    public StringCollectorConsumer(List<String> list) {
        this.list = list;
    }

    @Override
    public void accept(String s) {
        Objects.onNotNull(s, list::add);
    }
}
