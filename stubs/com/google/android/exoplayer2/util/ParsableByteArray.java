// Stand-in for ExoPlayer's ParsableByteArray: big-endian reads over a byte array.
package com.google.android.exoplayer2.util;

public class ParsableByteArray {
    public byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    /**
     * No range check, unlike ExoPlayer, which rejects positions outside 0..limit.
     */
    public void setPosition(int position) { this.position = position; }

    public int bytesLeft() { return data.length - position; }

    public int readUnsignedByte() { return data[position++] & 0xFF; }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }
}
