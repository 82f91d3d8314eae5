/*
 * Works the master profile editor opened through m_editinfo. It waits for the save button to
 * appear, which means the screen has loaded. The first test edits the personal and homepage
 * fragments and picks tags through EditSelectTagActivity, whose result is handed back by hand. It
 * then saves and reads the users and masterProfiles records. The upload tests share
 * recordAndUploadVoice: it records, puts the given bytes into the recorded file and starts the
 * upload. The tests then follow the outcome through the homepage fragment's uploadBean and the
 * progress dialog.
 */
package com.solvotec.taluo.function.master.my.info

import android.Manifest
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MActivityEditMasterInfoBinding
import com.solvotec.taluo.function.master.MasterTestBase
import com.solvotec.taluo.function.master.my.dialog.RecordVoiceDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.UploadModule
import java.time.Duration

/** A profile edit sends the changed fields, "remove" for a cleared one, and the tags chosen. */
@RunWith(RobolectricTestRunner::class)
class EditMasterInfoTest : MasterTestBase() {

    @Test
    fun changedAndClearedFieldsAndChosenTagsAreSaved() {
        val screen = open<EditMasterInfoActivity>("m_editinfo")
        val save = screen.views<MActivityEditMasterInfoBinding>().tvSave
        assertTrue(await { save.visibility == View.VISIBLE })
        val home = screen.fragment<EditMasterInfoHomepageFragment>()
        // The homepage form scrolls with its album grid on screen.
        assertTrue(await { home.binding.albumRecyclerView.rowShown() })
        // The album is read before any edit, so the save can be checked to leave it unchanged.
        val album = record("masterProfiles", "userid", "501")!!.field("photoalbum")
        screen.fragment<EditMasterInfoPersonalFragment>().binding.apply {
            nameInputEt.setText("月光塔罗")
            introEt.setText("擅长感情塔罗")
        }
        // The cleared field is stored as an empty certification, as checked after saving.
        home.binding.authEt.setText("")

        // Tags: 事业 replaces 情感 (one 达人类型 at most); 温柔 stays.
        Thread.sleep(850) // the app's clicks are throttled 800 ms from when they are set
        home.binding.tagTv.performClick()
        // The request intent is peeked before next takes it from the queue, because receiveResult
        // needs it to route the result back.
        val request = shadowOf(screen).peekNextStartedActivityForResult().intent
        val tags = next<EditSelectTagActivity>(screen)
        // Row 2 is 事业; with 温柔 kept, the saved labels come out as 2,3.
        tags.findViewById<RecyclerView>(R.id.recycler_view)!!.clickRow(2)
        Thread.sleep(850)
        tags.findViewById<View>(R.id.confirm_button)!!.performClick()
        // The two activities were built separately, so the tag screen's result code and intent are
        // handed to the editor by hand.
        shadowOf(screen).receiveResult(request, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)

        save.performClick()
        // A successful save finishes the editor.
        assertTrue(await { screen.isFinishing })
        val user = record("users", "userid", "501")!!
        val profile = record("masterProfiles", "userid", "501")!!
        assertEquals("月光塔罗", user.field("nickname"))
        assertEquals("擅长感情塔罗", user.field("introduction"))
        assertEquals("", profile.field("certification"))
        assertEquals("2,3", profile.field("taluo_label"))
        assertEquals(album, profile.field("photoalbum"))
    }

    /** Uploads: a recorded voice intro goes to the storage stand-in, is served at its URL and saved. */
    @Test
    fun recordedVoiceIsUploadedServedAndSaved() {
        val voice = byteArrayOf(0, -1, 13, 10) + "语音".toByteArray()
        val (screen, home) = recordAndUploadVoice(voice)
        val audio = home.uploadBean!!.audio!!
        // The name is set once the upload completes.
        assertTrue(await { !audio.name.isNullOrEmpty() })
        // A separate OkHttpClient fetches the served URL, and the body must match the bytes byte
        // for byte.
        assertArrayEquals(voice, OkHttpClient().newCall(Request.Builder().url(audio.url!!).build()).execute().body!!.bytes())
        screen.views<MActivityEditMasterInfoBinding>().tvSave.performClick()
        assertTrue(await { screen.isFinishing })
        assertEquals(audio.name, record("masterProfiles", "userid", "501")!!.field("audio"))
    }

    /** A token the storage refuses (bad signature) leaves the voice unset and offers a retry. */
    @Test
    fun refusedTokenOffersRetry() {
        // The token route now returns the normal token with x inserted after its first colon,
        // which the storage refuses.
        server.router.on("v1.content/uploadToken") { UploadModule.token().replaceFirst(":", ":x") }
        val (_, home) = recordAndUploadVoice(byteArrayOf(1))
        val progress = dialog<AlertDialog>()
        assertTrue(await { progress.findViewById<TextView>(R.id.progress_title_text)!!.text.toString() == "上传失败,请重试" })
        assertEquals(View.VISIBLE, progress.findViewById<View>(R.id.progress_confirm_button)!!.visibility)
        // After the refusal the audio name stays null or empty.
        assertTrue(home.uploadBean!!.audio!!.name.isNullOrEmpty())
    }

    /** Opens the profile editor, records [voice] as its voice intro (7 s) and starts the upload. */
    private fun recordAndUploadVoice(voice: ByteArray): Pair<EditMasterInfoActivity, EditMasterInfoHomepageFragment> {
        val screen = open<EditMasterInfoActivity>("m_editinfo")
        assertTrue(await { screen.views<MActivityEditMasterInfoBinding>().tvSave.visibility == View.VISIBLE })
        val home = screen.fragment<EditMasterInfoHomepageFragment>()
        // Granted before the tap, so the record dialog opens without asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Thread.sleep(850)
        home.binding.voiceAddTv.performClick()
        val recorder = dialog<RecordVoiceDialog>()
        recorder.findViewById<View>(R.id.record_iv)!!.performClick()
        // Seven seconds of looper time pass between the start and stop taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        recorder.findViewById<View>(R.id.record_iv)!!.performClick()
        // The recorded file's content is replaced with the given bytes, so the upload carries
        // known content.
        recorder.recordFile!!.writeBytes(voice)
        Thread.sleep(850)
        // retry_button starts the upload.
        recorder.findViewById<View>(R.id.retry_button)!!.performClick()
        return screen to home
    }
}
