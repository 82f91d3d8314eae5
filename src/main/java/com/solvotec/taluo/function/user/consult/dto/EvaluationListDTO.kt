/*
 * Wraps CommentDTO items in BaseResPageDto, adding a nullable score string.
 */
package com.solvotec.taluo.function.user.consult.dto

import com.solvotec.taluo.network.net.BaseResPageDto

class EvaluationListDTO(
    var score: String? = null
) : BaseResPageDto<MasterDetailDTO.CommentDTO>()
