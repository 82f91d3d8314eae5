/*
 * ItemBean only namespaces BannerTitleBean, which wraps a nullable banner list.
 */
package com.solvotec.taluo.bean

import com.solvotec.taluo.dto.BannerDto

class ItemBean {
    class BannerTitleBean(var banner: MutableList<BannerDto>? = null)
}
