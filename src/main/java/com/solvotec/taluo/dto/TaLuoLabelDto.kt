package com.solvotec.taluo.dto

data class TaLuoLabelDto(
        var masterId: String? = null,
        var title: String? = null) {
    companion object {

        // One label per comma-separated entry of the title
        fun createLabels(masterId: String?, title: String?) = title?.split(',')?.map {
            // Entries keep surrounding spaces, and an empty title yields one label with an empty
            // title; a null title yields an empty list.
            TaLuoLabelDto(masterId, it)
        } ?: mutableListOf()
    }
}
