/*
 * MVP contract for the home screen: the presenter loads home data and disposes that request in
 * unRegister, while the view toggles progress and receives the category types with the full
 * response data.
 */
package com.android.dosa.module.fragment.home

import com.android.dosa.data.response.CategoryType
import com.android.dosa.data.response.TypeData
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

import java.util.ArrayList

object HomeContract {

    interface Presenter : BaseMvpPresenter<View> {
        fun gethomedata()
        fun unRegister()
    }


    interface View : BaseMvpView {

        fun homesuccessful(
            it: ArrayList<CategoryType>,
            data: TypeData
        )

        fun hideProgress()

        fun showProgress()
    }
}
