/*
 * Wraps a list of subject entries together with a message text and an integer status.
 */
package com.android.dosa.data.response

data class SubjectListResponse(
        var data: List<SubjectListData>,
        var msgDetail: String,
        var status: Int
)
