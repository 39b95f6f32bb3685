package com.android.dosa.constants

/**
 * Request codes for camera, gallery,
 * permissions and the place picker
 */

object ValueConstants{

    /**
     * Codes must differ so result callbacks can tell requests apart.
     */
    const val CAMERA_CODE = 100
    const val GALLERY_CODE = 101
    const val CAMERA_PERMISSIONS = 102
    const val PLACE_PICKER_REQUEST = 1

}
