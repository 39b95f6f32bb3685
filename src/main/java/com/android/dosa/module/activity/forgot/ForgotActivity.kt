/*
 * Password-reset screen that collects an email and hands it to ForgotPresenter. onCreate sets the
 * layout, asks the application for a ForgotComponent, injects the presenter, progress handler and
 * preferences, and then attaches itself as the view. The reset button starts validation; the
 * presenter then calls back into showProgress, hideProgress, showError or forgotPasswordSucess.
 * onDestroy releases the component, detaches the view and disposes any pending request.
 */
package com.android.dosa.module.activity.forgot

import android.os.Bundle
import android.view.View
import com.android.dosa.R
import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import kotlinx.android.synthetic.main.activity_password_reset.*
import javax.inject.Inject

class ForgotActivity : BaseMvpActivity(),
    ForgotContract.View, View.OnClickListener {

    override fun onClick(v: View?) {
       when{
           v == iv_back_forgot -> finish()
           // The raw text is passed on; trimming and format checks happen in the presenter.
           v == btn_reset -> mPresenter.validateEmail(etEmail.text.toString())
       }
    }

    @Inject lateinit var mPresenter: ForgotPresenter
    @Inject lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject lateinit var preferenceManager: PreferenceManager

    // region MvpActivity implementations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_password_reset)

        // Injection must come before attachView because mPresenter is lateinit; if the component
        // is null, the next line is skipped and touching mPresenter throws.
        val component: ForgotComponent? = (application as DosaApplication).createForgotComponent(this)
        component?.inject(this)

        mPresenter.attachView(this)

        iv_back_forgot.setOnClickListener(this)
        btn_reset.setOnClickListener(this)

    }

    // endregion

    // region MvpView implementations

    override fun forgotPasswordSucess(it: EditFieldResponse) {
        // Shows the server's message, then closes the screen.
        showMessage(it.msgDetail)
        finish()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }
    // endregion

    override  fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseForgotComponent()
        // Detaching first means a late response finds no view to update.
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
