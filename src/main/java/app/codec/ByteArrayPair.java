/*
 * Pairs two byte arrays as left and right, storing the given references.
 */
package app.codec;

public final class ByteArrayPair {

    public final byte[] left;
    public final byte[] right;

    public ByteArrayPair(byte[] left, byte[] right) {
        this.left = left;
        this.right = right;
    }
}
