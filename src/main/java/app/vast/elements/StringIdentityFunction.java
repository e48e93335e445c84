/*
 * Returns the string it receives unchanged, as a no-op conversion step. One shared INSTANCE is
 * enough because the class holds no state.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

public final class StringIdentityFunction implements CheckedFunction {
    public static final StringIdentityFunction INSTANCE = new StringIdentityFunction();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        int i = RegistryXmlParser.a;
        return str;
    }
}
