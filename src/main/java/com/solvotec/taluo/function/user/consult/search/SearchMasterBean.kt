/*
 * Marker classes whose type alone selects the history, title and empty rows.
 */
package com.solvotec.taluo.function.user.consult.search

class SearchMasterBean {
    //历史
    class HistoryBean

    //标题
    class TitleBean

    //空布局，当前无搜索内容
    class EmptyBean
}
