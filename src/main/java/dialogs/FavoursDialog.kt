/*
 * Acts as one step in a chain of startup dialogs and shows a promotional offer to logged-in users
 * who are not masters. start() stores the chain and calls loadFavours(), which fetches the offer,
 * loads its image and decides whether to show the dialog or pass control on at once. A dialog that
 * is shown hands control on only when it is dismissed, through the dismiss listener. Login checks,
 * a repeat view on the same day, a response with no offer flag and an API error all skip the
 * dialog and call proceed() directly.
 */
package dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import api.ImApiRepository
import ui.dialog.BaseBottomDialog
import chain.Chain
import chain.ChainHandler
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogFavoursBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.dialog.FavoursDto
import com.solvotec.taluo.utils.AppUtils
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.utils.loadImage
import com.calrolor.baselib.utils.setThrottledClickListener as setClickListener
import image.GlideOptions as ImageOptions
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.router.AppRouter

class FavoursDialog(private val activity: AppCompatActivity) : BaseBottomDialog<UDialogFavoursBinding>(activity, R.layout.u_dialog_favours), ChainHandler {

    private var favours: FavoursDto? = null

    init {
        // Taps outside the dialog do not cancel it, so it closes only through the icon tap, the
        // background tap or close().
        setOutsideTouchCancelable(false)
    }

    override fun initData() {}
    override fun initView() {
        binding.apply {
            favoursIcon.setClickListener {
                dismiss()
            }
            favoursBackground.setClickListener {
                // The minutes flag and the half_price flag both lead to the same list screen with
                // an empty argument. With neither flag set, the tap only dismisses the dialog.
                if (favours?.minutes == "1") {
                    AppRouter.navigate(context, "u_master_list", "")
                } else if (favours?.half_price == "1") {
                    AppRouter.navigate(context, "u_master_list", "")
                }
                dismiss()
            }
        }
        // This listener is how a shown dialog hands control back to the chain, so every dismissal
        // path advances it.
        setOnDismissListener(::onDismiss)
        attachLifecycle(activity)
    }

    /**
     * Only start() sets this field. Calling loadFavours() directly leaves it null, so dismissing
     * the dialog would not advance the chain.
     */
    private var chain: Chain? = null

    private fun onDismiss(dialog: DialogInterface) {
        chain?.proceed()
    }

    fun loadFavours(chain: Chain?) {
        if (!LocalUserInfoDto.isLogin()) {
            chain?.proceed()
            return
        }

        if (LocalUserInfoDto.isMaster()) {
            chain?.proceed()
            return
        }

        ImApiRepository.getFavours(activity).subscribe(
            { dto ->
                favours = dto.dataDto
                // The image loads before the daily check, so it is fetched even when the dialog
                // then proceeds without showing.
                binding.favoursBackground.loadImage(favours?.imgurl, -1f, 0f, false, true, ImageOptions().apply { applyDefaultStyle() })
                // Each offer is shown at most once per day
                if (dto.dataDto.minutes == "1") {
                    // The stored value is the date of the last showing, compared with today. For
                    // example, if it holds yesterday's date, today's date is written and the
                    // dialog shows. A second call today proceeds instead. When both flags are "1",
                    // only this key is consulted.
                    val call = KvCache.getCachedValue("favours_call")
                    if (call != AppUtils.getCurrentDate()) {
                        KvCache.putUserData("favours_call", AppUtils.getCurrentDate())
                        show()
                    } else {
                        chain?.proceed()
                    }
                } else if (dto.dataDto.half_price == "1") {
                    // The half-price offer uses its own key, so it keeps a daily limit separate
                    // from the minutes offer.
                    val call = KvCache.getCachedValue("favours_half")
                    if (call != AppUtils.getCurrentDate()) {
                        KvCache.putUserData("favours_half", AppUtils.getCurrentDate())
                        show()
                    } else {
                        chain?.proceed()
                    }
                } else {
                    chain?.proceed()
                }
            },
            ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    // Failure still advances the chain, so a network error never blocks the
                    // dialogs that follow.
                    chain?.proceed()
                    return false
                }
            })
        )
    }

    override fun start(chain: Chain) {
        this.chain = chain
        loadFavours(chain)
    }

    override fun close() {
        // dismiss() fires the dismiss listener, which calls proceed() on the stored chain.
        dismiss()
    }
}
