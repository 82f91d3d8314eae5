/*
 * Keeps the application context once init has run, and offers file helpers built on java.io.File
 * and Kotlin's deleteRecursively.
 */
package util

import android.content.Context
import java.io.File

/**
 * Start-up of the shared module (the app context it keeps) and the file helpers it offers: the
 * storage folder and making / deleting folders and files.
 */
object ModuleInit {
    var appContext: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        // Prefers the application context so no activity is held, and falls back to the given
        // context when that is null.
        appContext = context.applicationContext ?: context
    }

    /** The app's private files folder, ending with "/". */
    @JvmStatic
    fun storagePathBuilder(context: Context): String = context.filesDir.absolutePath + File.separator

    /** Makes the folder and any missing parents. */
    @JvmStatic
    fun createDir(path: String): Boolean {
        val dir = File(path)
        // An existing folder gives true without calling mkdirs; a path already held by a plain
        // file gives false.
        return dir.isDirectory || dir.mkdirs()
    }

    /** Deletes the file, or the folder with everything in it. */
    @JvmStatic
    fun deleteFile(file: File): Boolean = file.deleteRecursively()

    /**
     * A failure on one entry does not stop the rest from being deleted, but the result is then
     * false.
     */
    @JvmStatic
    fun deleteDir(path: String): Boolean = File(path).deleteRecursively()
}
