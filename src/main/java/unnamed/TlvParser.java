/*
 * Reads the length and value that follow a tag the caller already consumed, stores them in the map
 * and returns the index where the next tag starts.
 */
package unnamed;

import java.util.Map;

/**
 * Reads the BER length and value that follow a tag in EMV TLV data.
 */
public final class TlvParser {

    private TlvParser() {
    }

    /**
     * Puts tag to value (both upper-case hex) into map and returns the index after the value.
     * Lengths are one byte, or 0x81/0x82 followed by one or two length bytes.
     */
    public static int readValue(byte[] tlv, Map<String, String> map, int index, byte[] tag) {
        int length = tlv[index] & 0xFF;
        index++;
        // Long form: the low seven bits give the number of length bytes, so 82 01 2C gives 300 and
        // 81 C8 gives 200.
        if (length > 0x80) {
            int count = length & 0x7F;
            length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | (tlv[index++] & 0xFF);
            }
        }
        int end = Math.min(tlv.length, index + length);
        byte[] value = new byte[end - index];
        System.arraycopy(tlv, index, value, 0, value.length);
        map.put(IsoFormatUtil.toHex(tag), IsoFormatUtil.toHex(value));
        return end;
    }
}
