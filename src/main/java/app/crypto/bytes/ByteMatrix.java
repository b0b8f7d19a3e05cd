/*
 * Grid of bytes addressed by (x, y) and stored as rows, with a text dump that prints 0 and 1 cells
 * as digits.
 */
package app.crypto.bytes;

public final class ByteMatrix {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // The layout is row-major: the outer index is y (height) and the inner is x (width), so
        // every accessor indexes cells[y][x].
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return this.cells[y][x];
    }

    public void set(int x, int y, int value) {
        // The int is narrowed to a byte, which keeps the low 8 bits: 257 is stored as 1 and 255 as
        // -1.
        this.cells[y][x] = (byte) value;
    }

    public void setBit(int x, int y, boolean bit) {
        this.cells[y][x] = (byte) (bit ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder((this.width * 2 * this.height) + 2);
        for (byte[] row : this.cells) {
            for (byte cell : row) {
                // Only 0 and 1 print as digits; any other value, such as 2 stored through set,
                // prints as two spaces so the columns stay aligned.
                switch (cell) {
                    default:
                        result.append("  ");
                        break;
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
