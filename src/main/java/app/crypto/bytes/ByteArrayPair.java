/*
 * Pairs a key array with an IV array; both references are stored as given, not copied.
 */
package app.crypto.bytes;

public final class ByteArrayPair {
    public final byte[] key;
    public final byte[] iv;

    public ByteArrayPair(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

}
