// Stand-in for the native code protector's entry point: the members it bound natively have Kotlin bodies now, so it loads nothing.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    public static void stub(int id) {
    }
}
