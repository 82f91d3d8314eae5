/*
 * Binds each record to a swipeable row showing avatar, nickname and relation, and forwards edit
 * and delete taps to listener. The button handlers read bindingAdapterPosition when clicked rather
 * than the position passed at bind time. A row that has shifted therefore reports its current
 * slot, and a negative position is ignored. Tapping the close area only collapses the row's swipe
 * menu.
 */
package com.solvotec.taluo.function.user.my.archives

import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemArchivesCenterBinding
import com.solvotec.taluo.utils.loadImage
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener

class ArchivesCenterAdapter : XRvBindingPureDataAdapter<ArchivesDetailDto>(R.layout.u_item_archives_center) {

    interface ItemClickListener {
        fun onEditClick(position: Int)

        fun onDeleteClick(position: Int)
    }

    /**
     * While null, edit and delete taps do nothing.
     */
    var listener: ItemClickListener? = null

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: ArchivesDetailDto) {
        val binding = holder.binding as UItemArchivesCenterBinding
        binding.avatarImage.loadImage(
            data.headpic,
            48f, 48f, isCircle = true
        )
        binding.nicknameText.text = data.nickname.orDefault("")
        binding.relationText.text = data.relation.orDefault("")
        binding.closeArea.setOnClickListener {
            onCloseClick(binding, it)
        }
        binding.editButton.setThrottledClickListener {
            if (holder.bindingAdapterPosition >= 0) {
                listener?.onEditClick(holder.bindingAdapterPosition)
            }
        }
        binding.deleteButton.setThrottledClickListener {
            if (holder.bindingAdapterPosition >= 0) {
                listener?.onDeleteClick(holder.bindingAdapterPosition)
            }
        }
    }

    private fun onCloseClick(binding: UItemArchivesCenterBinding, view: View) {
        binding.swipeMenuView.close()
    }

}
