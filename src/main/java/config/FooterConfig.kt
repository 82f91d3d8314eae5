package config

import com.solvotec.taluo.R

/**
 * The footer that XRvBindingPureDataAdapter shows after the last item (setFooterShown): the
 * end-of-list view.
 */
object FooterConfig {
    @JvmStatic
    fun footerLayout(): Int = R.layout.layout_load_more_no
}
