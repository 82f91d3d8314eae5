/*
 * A bottom dialog where the user chooses whether their profile shows an age ("1") or a generation
 * label ("2"). bindData fills both preview rows from the birth date, avatar and sex, then
 * highlights the stored choice. Tapping either row or its button highlights that option, reports
 * its code to the listener and closes the dialog. selectOption holds all of the visual selection
 * state, so bindData and the click handlers stay in sync by calling it.
 */
package app.dialog5

import android.content.Context
import ui.dialog.BaseBottomDialog
import com.jalriren.libx.widget.shape.ShapeLinearLayout
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.databinding.UDialogEditSelectAgeTypeBinding
import com.solvotec.taluo.utils.UserInfoViewUtils
import io.rong.callkit.R
import listener.AgeSelectListener

/**
 * 【编辑资料 - 年龄展示类型选择弹窗】
 *
 * "1" 为年龄，"2" 为年代
 */
class EditAgeTypeDialog(context: Context, private val listener: AgeSelectListener<String>?) :
    BaseBottomDialog<UDialogEditSelectAgeTypeBinding>(context, R.layout.u_dialog_edit_select_age_type) {

    /**
     * Returns this so it can be chained after construction. Any age other than "1" or "2",
     * including null, selects the generation option, the same as "2".
     */
    fun bindData(avatar:String?,birth: String?,sex : String?,age: String?):EditAgeTypeDialog{
        UserInfoViewUtils.setAgeText(binding.ageTv,avatar, UserInfoViewUtils.getAgeText(birth))
        UserInfoViewUtils.setSexIcon(binding.ageSexIv,sex)
        UserInfoViewUtils.setYearsText(binding.yearsTv,avatar, UserInfoViewUtils.getGenerationLabel(birth))
        UserInfoViewUtils.setSexIcon(binding.yearsSexIv,sex)
        when (age) {
            "1" -> {
                selectOption("1", binding.ageLayout,binding.yearsLayout)//年龄优先
            }

            "2" -> {
                selectOption("2",binding.yearsLayout,binding.ageLayout)
            }

            else -> {
                selectOption("2",binding.yearsLayout,binding.ageLayout)//默认是年代优先
            }
        }
        return this
    }

    init {
        initBottomDialog(false)
    }

    override fun initData() {

    }

    override fun initView() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        // Row taps are forwarded to the matching button's click, so both paths share one handler
        // and one listener callback.
        binding.ageLayout.setOnClickListener{//年龄优先
            binding.ageSelectBtn.performClick()
        }
        binding.yearsLayout.setOnClickListener{//年代优先
            binding.yearsSelectBtn.performClick()
        }
        binding.ageSelectBtn.setOnClickListener{//年龄优先
            selectOption("1",binding.ageLayout,binding.yearsLayout)
            // A null listener still updates the selection and closes the dialog, but nothing is
            // reported.
            listener?.onSelected(this,"1")
            dismiss()
        }
        binding.yearsSelectBtn.setOnClickListener{//年代优先
            selectOption("2",binding.yearsLayout,binding.ageLayout)
            listener?.onSelected(this,"2")
            dismiss()
        }
    }
    /**
     * The first layout gets the highlighted border and background and the second is made
     * transparent. The marker views and checkboxes follow ageCategory only, so callers must pass a
     * matching pair, e.g. "1" with ageLayout first.
     */
    private fun selectOption(ageCategory: String,llAge:ShapeLinearLayout , llGeneration: ShapeLinearLayout){
        //设置选中和未选中状态
        llGeneration.applyBorderColorRes(R.color.color_touming)
        llGeneration.setShapeBackgroundColorRes(R.color.color_touming)
        llAge.applyBorderColorRes(R.color.color_E5E7EB)
        llAge.setShapeBackgroundColorRes(R.color.color_fff)

        //设置显示内容
        binding.ageSelectedView.setVisibleOrGone(ageCategory=="1")
        binding.yearsSelectedView.setVisibleOrGone(ageCategory=="2")

        //选中状态
        binding.ageCheckBox.setChecked(ageCategory == "1")
        binding.yearsCheckBox.setChecked(ageCategory == "2")
    }
}
