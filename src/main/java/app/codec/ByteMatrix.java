/*
 * Stores a byte grid row by row and renders it as text, showing 0 and 1 as digits and any other
 * value as a blank.
 */
package app.codec;

public final class ByteMatrix {
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Rows come first, so get and set take x then y but index y then x; an out-of-range
        // coordinate throws ArrayIndexOutOfBoundsException.
        bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public void set(int x, int y, int value) {
        // The int is narrowed to its low 8 bits, so set(0, 0, 257) stores 1.
        bytes[y][x] = (byte) value;
    }

    // For the setting of individual bit when we don't have the value as an int.
    public void setBit(int x, int y, boolean bit) {
        bytes[y][x] = (byte) (bit ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] bytesY = bytes[y];
            for (int x = 0; x < width; ++x) {
                // Each cell becomes two characters; a 2 by 1 matrix holding 1 and 5 prints " 1  "
                // followed by a newline.
                switch (bytesY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

}
