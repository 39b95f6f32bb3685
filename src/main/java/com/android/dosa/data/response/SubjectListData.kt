/*
 * Holds three mutable text values for one subject entry, as a data class.
 */
package com.android.dosa.data.response

data class SubjectListData(
        var Comment: String,
        var Generalenquiry: String,
        var TechnicalIssues: String
)
