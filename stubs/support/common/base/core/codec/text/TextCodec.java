// Stand-in for Pangle SDK type support.common.base.core.codec.text.TextCodec (Pangle SDK internals, ad service, not rebuilt): only the members the app calls.
// The SDK keeps its JSON keys encoded; the stand-in's keys are plain, so decoding hands them back.
package support.common.base.core.codec.text;

public class TextCodec {
    public static String decode(String encoded) {
        return encoded;
    }
}
