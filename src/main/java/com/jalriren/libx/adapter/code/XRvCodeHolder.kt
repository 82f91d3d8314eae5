/*
 * Empty open ViewHolder base that the adapters here subclass.
 */
package com.jalriren.libx.adapter.code

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class XRvCodeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
