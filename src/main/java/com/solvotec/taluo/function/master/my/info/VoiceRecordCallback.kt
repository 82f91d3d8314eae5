/*
 * Writes a finished recording into the bean's audio name and url and its seconds, then redraws the
 * voice section.
 */
package com.solvotec.taluo.function.master.my.info

import com.solvotec.taluo.function.master.my.dialog.RecordVoiceDialog
import config.AgreementUrls

class VoiceRecordCallback(private val fragment: EditMasterInfoHomepageFragment) :
    RecordVoiceDialog.OnVoiceRecordedListener {
    override fun onVoiceRecorded(url: String, duration: Int) {
        // If the bean has no audio object, name and url are skipped, but seconds is still set.
        fragment.uploadBean?.audio?.name = url
        fragment.uploadBean?.audio?.url = AgreementUrls.fileBaseUrl() + url
        fragment.uploadBean?.seconds = duration.toString()
        fragment.refreshView()
    }
}
