/*
 * Read-only envelope carrying a Data record plus a message detail and integer status.
 */
package com.android.dosa.data.response

data class EditFieldResponse ( val data: Data,
                                    val msgDetail: String,
                                    val status: Int)
