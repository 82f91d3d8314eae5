/*
 * Builds upload descriptors that pair a local file with the remote name it is uploaded under. The
 * nested UploadFileBean holds both as mutable fields. Each companion factory composes the name
 * from a type prefix, the stored user name (empty if absent, via StringUtils.orDefault), the fixed
 * marker kdxl, a System.nanoTime value, and the extension FileExtensionUtil reports for the file.
 */
package com.solvotec.taluo.utils.tool

import com.solvotec.taluo.dto.LocalUserInfoDto
import util.StringUtils
import fileutil.FileExtensionUtil
import java.io.File

class QiNiuUploadUtil {

    /**
     * 上传文件数据
     */
    class UploadFileBean(var file: File, var uploadFileName: String) {
        companion object {

            /**
             * 生成视频文件数据
             */
            fun createVideoBean(file: File): UploadFileBean {
                // For user u1 and extension mp4 this yields video_u1_kdxl_<nanos>.mp4. The
                // nanosecond part makes names from one user differ between calls.
                val userName = StringUtils.orDefault(LocalUserInfoDto.getUserName(), "")
                val timeString = System.nanoTime().toString()
                val type = FileExtensionUtil.getExtension(file)
                return UploadFileBean(
                    file, "video_${userName}_${"kdxl"}_$timeString.$type"
                )
            }

            /**
             * 生成照片文件数据
             */
            fun createPhotoBean(file: File): UploadFileBean {
                // Uses the same image_ prefix as createImageBean, so both produce names of
                // identical form.
                val userName = StringUtils.orDefault(LocalUserInfoDto.getUserName(), "")
                val timeString = System.nanoTime().toString()
                val type = FileExtensionUtil.getExtension(file)
                return UploadFileBean(
                    file, "image_${userName}_${"kdxl"}_$timeString.$type"
                )
            }

            /**
             * 生成声音文件数据
             */
            fun createVoiceBean(file: File): UploadFileBean {
                val userName = StringUtils.orDefault(LocalUserInfoDto.getUserName(), "")
                val timeString = System.nanoTime().toString()
                val type = FileExtensionUtil.getExtension(file)
                return UploadFileBean(
                    file, "master_quick_voice_${userName}_${"kdxl"}_$timeString.$type"
                )
            }

            /**
             * 生成图片文件数据
             */
            fun createImageBean(file: File): UploadFileBean {
                val userName = StringUtils.orDefault(LocalUserInfoDto.getUserName(), "")
                val timeString = System.nanoTime().toString()
                val type = FileExtensionUtil.getExtension(file)
                return UploadFileBean(
                    file, "image_${userName}_${"kdxl"}_$timeString.$type"
                )
            }
        }
    }
}
