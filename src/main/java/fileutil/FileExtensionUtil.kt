/*
 * Takes the text after a file name's last dot: "x.tar.gz" gives "gz".
 */
package fileutil

import java.io.File

object FileExtensionUtil {

    /**
     * 文件扩展名（不含点），没有扩展名时返回空字符串，例如 "a/b.jpg" 得到 "jpg"
     */
    @JvmStatic
    fun getExtension(file: File): String = file.name.substringAfterLast('.', "")
}
