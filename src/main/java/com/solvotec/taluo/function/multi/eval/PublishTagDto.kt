/*
 * Holds the tag data for publishing an evaluation: five tag lists, star1 to star5, plus master
 * info, all mutable nullable fields defaulting to null.
 */
package com.solvotec.taluo.function.multi.eval

data class PublishTagDto(
    var star1: List<StarTagDto>? = null,
    var star2: List<StarTagDto>? = null,
    var star3: List<StarTagDto>? = null,
    var star4: List<StarTagDto>? = null,
    var star5: List<StarTagDto>? = null,
    var masterInfo: MasterInfoDto? = null,
) {

    /**
     * select defaults to false and is the flag PublishTagAdapter reads to highlight a tag.
     */
    data class StarTagDto(
        var id: String? = null,
        var keyword: String? = null,
        var title: String? = null,
        var type: String? = null,
        var typeid: String? = null,
        var select: Boolean = false,
    )

    data class MasterInfoDto(
        var anum: String? = null,
        var anum_str: String? = null,
        var headpic: String? = null,
        var nickname: String? = null,
    )

}
