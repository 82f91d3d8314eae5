/*
 * A null file, a missing file or an empty name gives null; a name equal to the current one returns
 * the file untouched, before anything is deleted.
 */
package com.solvotec.taluo.utils

import java.io.File

/**
 * 在同一目录下把文件改名为 newName，成功返回新文件，失败返回 null
 */
fun renameFile(file: File?, newName: String?): File? {
    if (file == null || !file.exists() || newName.isNullOrEmpty()) return null
    val target = File(file.parentFile, newName)
    if (target.absolutePath == file.absolutePath) return file
    if (target.exists()) target.delete()
    return if (file.renameTo(target)) target else null
}
