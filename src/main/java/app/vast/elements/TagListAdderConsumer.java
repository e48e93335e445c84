package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

/**
 * Adds each parsed tag value to a raw list.
 */
public final class TagListAdderConsumer implements NonNullConsumer<Object> {

    public final List tags;

    public TagListAdderConsumer(List tags) {
        this.tags = tags;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        tags.add(value);
    }
}
