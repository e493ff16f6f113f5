package unnamed

import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * The part of IsoFormatUtil that built files use: the photo editor empties its pictures folder
 * after an upload (deleteFile, which the screen calls and whose body is the original's
 * deleteFilesIn), and the hex, padding and byte helpers of the payment SDK's ISO flow. hexToBytes
 * (with hexDigitsToBytes) and bitsToBytes are the original's; the others, which the original does
 * not define under the names the SDK calls, are written from their callers. The whole class waits
 * in unbuilt/src/main/java/unnamed/IsoFormatUtil.kt.
 */
abstract class IsoFormatUtil {

    companion object {
        /**
         * Deletes all files (non-directories) in the specified directory.
         *
         * @param dirPath absolute path of the directory
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deleteFile(dirPath: String) {
            val dir = File(dirPath)
            if (dir.exists() && dir.isDirectory) {
                val fileList = dir.list()
                // Only regular files directly inside the directory are deleted. Subdirectories and
                // their contents are left in place.
                for (fileName in fileList!!) {
                    val separator = File.separator
                    // A separator is added only when dirPath does not already end with one.
                    val file = if (dirPath.endsWith(separator)) {
                        File(dirPath + fileName)
                    } else {
                        File(dirPath + separator + fileName)
                    }
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }
        }

        private val HEX = "0123456789ABCDEF".toCharArray()

        /** Decimal digits, zero-padded to width. */
        @JvmStatic
        fun padNumber(width: Int, value: Long): String {
            return String.format(Locale.US, "%0" + width + "d", value)
        }

        /** Pads to length with c, at the start or at the end; longer text is kept. */
        @JvmStatic
        fun pad(value: String?, atStart: Boolean, c: Char, length: Int): String {
            val sb = StringBuilder(value ?: "")
            while (sb.length < length) {
                if (atStart) {
                    sb.insert(0, c)
                } else {
                    sb.append(c)
                }
            }
            return sb.toString()
        }

        /** Hex of the ASCII bytes; null gives "". */
        @JvmStatic
        fun asciiToHex(text: String?): String {
            return if (text == null) "" else toHex(text.toByteArray(StandardCharsets.ISO_8859_1))
        }

        /** Two hex digits per character; "" gives "". */
        @JvmStatic
        fun hexToAscii(hex: String): String {
            return if (hex.isEmpty()) "" else String(hexToBytes(hex)!!, StandardCharsets.ISO_8859_1)
        }

        @JvmStatic
        fun toHex(data: ByteArray?): String {
            if (data == null) {
                return ""
            }
            val out = CharArray(data.size * 2)
            for (i in data.indices) {
                out[i * 2] = HEX[(data[i].toInt() shr 4) and 0x0F]
                out[i * 2 + 1] = HEX[data[i].toInt() and 0x0F]
            }
            return String(out)
        }

        @JvmStatic
        fun bytesToHex(data: ByteArray?): String {
            return toHex(data)
        }

        @JvmStatic
        fun encodeHex(data: ByteArray?): String {
            return toHex(data)
        }

        @JvmStatic
        fun encodeBytes(data: ByteArray?): String {
            return toHex(data)
        }

        /** For logs: the first count bytes as hex, "null" for none. */
        @JvmStatic
        fun formatBytes(count: Int, data: ByteArray?): String {
            if (data == null) {
                return "null"
            }
            return toHex(data.copyOf(Math.min(count, data.size)))
        }

        /** -1 for a character that is not a hex digit. */
        @JvmStatic
        fun hexValue(c: Char): Byte {
            return Character.digit(c, 16).toByte()
        }

        @JvmStatic
        fun hexDigitsToBytes(length: Int, hex: String?): ByteArray? {
            var digits = hex
            var count = length
            // Only the first count characters are converted, and count must not exceed the string
            // length.
            if (digits != null && digits.length > 0 && count > 0 && count <= digits.length) {
                try {
                    // An odd count gets a leading '0' and one more digit. Example: "1A2" with
                    // count 3 becomes "01A2", which gives [0x01, 0x1A].
                    if (count % 2 != 0) {
                        digits = "0$digits"
                        count++
                    }
                    val scratch = ByteArray(count)
                    if (count >= 2) {
                        count /= 2
                    }
                    val result = ByteArray(count)
                    val bytes = digits.toByteArray()
                    for (index in 0 until count) {
                        var position = index * 2
                        // '0'..'9' map to 0..9 and 'a'..'z' map from 10 upward ('a' = 10). Every
                        // other character is offset as if uppercase ('A' = 10). There is no range
                        // check on the character.
                        var high = bytes[position].toInt()
                        if (high >= 48 && high <= 57) {
                            high -= 48
                        } else if (high >= 97 && high <= 122) {
                            high -= 87
                        } else {
                            high -= 55
                        }
                        position++
                        var low = bytes[position].toInt()
                        if (low >= 48 && low <= 57) {
                            low -= 48
                        } else if (low >= 97 && low <= 122) {
                            low -= 87
                        } else {
                            low -= 55
                        }
                        // The two nibbles form one byte: high << 4 plus low, so "A2" gives 0xA2.
                        result[index] = ((high shl 4) + low).toByte()
                    }
                    return result
                } catch (e: Exception) {
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun hexToBytes(hex: String?): ByteArray? {
            if (hex == null) return null
            return hexDigitsToBytes(hex.length, hex)
        }

        /** Converts a string of '0'/'1' characters, 8 per byte, into bytes. */
        @JvmStatic
        fun bitsToBytes(bitCount: Int, bits: String?): ByteArray? {
            val byteCount = bitCount / 8
            // bitCount must be a positive multiple of 8. If bits is null or shorter than bitCount,
            // the exception is caught and the result is null.
            if (bitCount % 8 == 0 && byteCount > 0) {
                try {
                    val result = ByteArray(byteCount)
                    for (index in 0 until byteCount) {
                        val start = index * 8
                        val chunk = bits!!.substring(start, start + 8)
                        var position = chunk.length - 1
                        var value: Byte = 0
                        var power = 0
                        while (position >= 0) {
                            // The byte accumulator cannot lose bits: powers 0..6 sum to at most
                            // 127, and only the final leftmost bit adds 128 before toByte.
                            // Example: "11111111" gives 255, stored as -1 (0xFF).
                            value = (java.lang.Byte.parseByte("" + chunk[position]) *
                                    Math.pow(2.0, power.toDouble()) + value).toInt().toByte()
                            position--
                            power++
                        }
                        result[index] = value
                    }
                    return result
                } catch (e: Exception) {
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun toByteArray(hex: String?): ByteArray? {
            return hexToBytes(hex)
        }

        /** value as length bytes, big-endian. */
        @JvmStatic
        fun intToBytes(value: Int, length: Int): ByteArray {
            val out = ByteArray(length)
            var rest = value
            for (i in length - 1 downTo 0) {
                out[i] = rest.toByte()
                rest = rest shr 8
            }
            return out
        }

        /** The low four bytes, big-endian. */
        @JvmStatic
        fun longToBytes(value: Long): ByteArray {
            return intToBytes(value.toInt(), 4)
        }

        /** value as right-aligned BCD digits in length bytes, e.g. 20 in 2 bytes is 00 20. */
        @JvmStatic
        fun intToBcd(value: Int, length: Int): ByteArray? {
            return hexToBytes(padNumber(length * 2, value.toLong()))
        }
    }
}
