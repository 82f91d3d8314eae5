/*
 * Builds a search row from an inflated layout. A TextWatcher shows the clear icon whenever the
 * field has text. The clear icon empties the field, which in turn hides the icon through the same
 * watcher. The editor action listener passes the trimmed keyword to the listener only for the
 * keyboard's search action.
 */
package com.solvotec.taluo.view.myview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.solvotec.taluo.R

/**
 * 搜索框: the keyword field with a clear icon; the keyboard's search action hands the keyword to
 * the [OnSearchListener].
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnSearchListener {
        /** true when the search was taken (the action is then consumed) */
        fun onSearch(keyword: String): Boolean
    }

    private val root: LinearLayout =
        LayoutInflater.from(context).inflate(R.layout.layout_search_view, this, false) as LinearLayout
    private val searchIv: ImageView = ViewCompat.requireViewById(root, R.id.search_iv)
    private val searchEt: EditText = ViewCompat.requireViewById(root, R.id.search_et)
    private val clearIv: ImageView = ViewCompat.requireViewById(root, R.id.clear_iv)
    private var listener: OnSearchListener? = null

    /** 当前输入的关键字 */
    val text: String
        get() = searchEt.text.toString().trim()

    init {
        addView(root)
        root.apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        // Width 0 with weight 1 makes the field take the space left between the two icons.
        searchEt.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        searchIv.setImageResource(R.drawable.ic_search)
        clearIv.setImageResource(R.drawable.ic_search_clear)
        clearIv.visibility = View.GONE
        // setText("") triggers afterTextChanged, which hides the icon again.
        clearIv.setOnClickListener { searchEt.setText("") }
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This checks the untrimmed text, so spaces alone show the icon even though text
                // returns "".
                clearIv.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        searchEt.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH && listener?.onSearch(text) == true
        }
    }

    fun setSvSearchListener(listener: OnSearchListener?) {
        this.listener = listener
    }
}
