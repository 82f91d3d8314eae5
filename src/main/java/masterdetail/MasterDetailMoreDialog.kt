/*
 * Bottom sheet of extra actions for a master detail page: closing, opening ReportActivity,
 * notifying an UnfollowListener and following through followTv. Callers build it with an activity
 * and pass data through bindData, which returns the dialog so calls can be chained. They may also
 * set the listener. Each action button dismisses the sheet after doing its work. The follow
 * button's label is driven by MasterDetailFollowCallback, which initView attaches.
 */
package masterdetail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogMasterDetailMoreBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.function.user.my.setting.ReportActivity
import com.solvotec.taluo.widget.follow.FollowView
import com.calrolor.baselib.utils.setThrottledClickListener as setSingleClickListener
import listener.UnfollowListener
import ui.dialog.BaseBottomDialog

class MasterDetailMoreDialog(context: AppCompatActivity) :
    BaseBottomDialog<UDialogMasterDetailMoreBinding>(context, R.layout.u_dialog_master_detail_more) {

    val activity: AppCompatActivity = context

    /**
     * Casts the base class binding to this dialog's binding type; the cast throws
     * ClassCastException if binding holds any other type.
     */
    private fun dialogBinding(): UDialogMasterDetailMoreBinding {
        return binding as UDialogMasterDetailMoreBinding
    }

    private var listener: UnfollowListener? = null

    init {
        initBottomDialog(false)
    }

    override fun initView() {
        dialogBinding().apply {
            nameText.setOnClickListener(::onCloseClick)
            ageText.setOnClickListener(::onReportClick)
            typeText.setOnClickListener(::onUnfollowClick)
            // The follow request is sent before the sheet is dismissed, so it still has the
            // activity while the sheet is open.
            followTv.setSingleClickListener {
                followTv.requestFollow(activity)
                dismiss()
            }
            followTv.setChangeCallback(MasterDetailFollowCallback())
        }
    }

    private fun onReportClick(view: View) {
        ReportActivity.start(activity)
        dismiss()
    }

    class MasterDetailFollowCallback : FollowView.ChangeCallback() {
        /**
         * Shows the followed label when isAttention is true and the follow label otherwise, and
         * returns true in every case.
         */
        override fun interceptChange(tvView: ShapeTextView, targetUserId: String, follow: String, isAttention: Boolean): Boolean {
            tvView.text = if (isAttention) {
                "已关注"
            } else {
                "关注"
            }
            return true
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setUnfollowListener(listener: UnfollowListener?) {
        this.listener = listener
    }

    private fun onUnfollowClick(view: View) {
        // With no listener set, the safe call is skipped, but the sheet is still dismissed.
        listener?.onUnfollow()
        dismiss()
    }

    fun bindData(data: MasterDetailDto?): MasterDetailMoreDialog {
        dialogBinding().followTv.bind(activity, data?.userid, data)
        // followTv is visible unless iscollect is exactly "1". Null data gives null, which differs
        // from "1", so the button stays visible.
        dialogBinding().followTv.setVisibleOrGone(data?.iscollect != "1")
        return this
    }

    override fun initData() {
        // EMPTY_IMPL
    }
}
