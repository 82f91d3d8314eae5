/*
 * Holds one mutable view type value, which defaults to 0.
 */
package com.solvotec.taluo.function.user.consult.detail

class MasterDetailItemBean(var viewType: Int = 0) {
}
