package unnamed

import java.io.File
import java.io.IOException

/**
 * The part of IsoFormatUtil that a built screen uses: the photo editor empties its pictures folder
 * after an upload. The screen calls it deleteFile and catches IOException; the body is the
 * original's deleteFilesIn. The whole class waits in unbuilt/src/main/java/unnamed/IsoFormatUtil.kt.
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
    }
}
