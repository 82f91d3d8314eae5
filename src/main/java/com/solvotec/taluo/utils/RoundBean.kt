package com.solvotec.taluo.utils

data class RoundBean(
    var topLeft: Float = 0F,
    var topRight: Float = 0F,
    var bottomRight: Float = 0F,
    var bottomLeft: Float = 0F
) {

    /**
     * Builds a RoundBean with the same radius on all four corners, for example of(8f) gives 8f
     * on each corner.
     */
    companion object {
        @JvmStatic
        fun of(radius: Float): RoundBean {
            return RoundBean(radius, radius, radius, radius)
        }
    }

}
