// Stand-in for the hexutil.HexUtil helper shipped beside the Sunmi pay SDK (not the real library).
package hexutil;

public class HexUtil {

    /** "0A1b" -> {0x0A, 0x1B}; an odd length or a non-hex character is refused. */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex: " + hex.substring(2 * i, 2 * i + 2));
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
