/*
 * Turns a string into a StaticResource.CreativeType through CreativeType.parse.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;

public final class CreativeTypeParseFunction implements CheckedFunction {
    public static final CreativeTypeParseFunction INSTANCE = new CreativeTypeParseFunction();

    public CreativeTypeParseFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        int i = StaticResourceParser.a;
        // Objects.requireNonNull rejects any string that parse maps to null, so the caller gets a
        // failure instead of a null creative type.
        return (StaticResource.CreativeType) Objects.requireNonNull(StaticResource.CreativeType.parse(str));
    }
}
