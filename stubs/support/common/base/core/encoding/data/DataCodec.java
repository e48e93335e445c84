// Stand-in for Pangle SDK type support.common.base.core.encoding.data.DataCodec (Pangle SDK internals, ad service, not rebuilt): only the members the app calls.
// The SDK keeps its JSON keys encoded; the stand-in's keys are plain, so decoding hands them back.
package support.common.base.core.encoding.data;

public class DataCodec {
    public static String decode(String encoded) {
        return encoded;
    }
}
