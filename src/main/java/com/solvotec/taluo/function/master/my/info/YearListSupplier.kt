/*
 * Builds the year picker's options in order, "1年" through "100年", so index i holds i+1 years.
 */
package com.solvotec.taluo.function.master.my.info

internal val YearListSupplier: () -> List<String> = {
    mutableListOf<String>().apply {
        for (i in 1..100) {
            this.add("${i}年")
        }
    }
}
