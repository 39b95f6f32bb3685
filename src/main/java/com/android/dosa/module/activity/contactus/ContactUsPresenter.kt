/*
 * Checks contact-form input and posts it through RestService with RxJava. validateFields runs its
 * checks in a fixed order and reports only the first failure through the attached view; when all
 * pass it hides the keyboard and calls sendContactRequest. That method builds a ContactUsRequest,
 * subscribes on the io scheduler and delivers the result on the main thread, showing progress
 * before and hiding it in both outcomes. The subscription is kept so unRegister can dispose it
 * when the screen is destroyed.
 */
package com.android.dosa.module.activity.contactus

import android.text.TextUtils
import com.android.dosa.R
import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.ContactUsRequest
import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.AppUtils
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ContactUsPresenter(
    private val mRestService: RestService,
    private val preferenceManager: PreferenceManager,
    private val contactUsActivity: ContactUsActivity
) : BaseMvpPresenterImpl<ContactUsContract.View>(), ContactUsContract.Presenter {

    private var disposable: Disposable? = null

    override fun validateFields(
        subjectType: String,
        fullname: String,
        email: String,
        telephone: String,
        comments: String
    ) {

        // Order decides the message: a blank email shows email_req, not the format error. A
        // telephone of "12345" passes the blank check and fails the length check with tel_limit.
        // The length check counts untrimmed characters, so spaces count.
        when {
            TextUtils.isEmpty(fullname.trim()) -> mView?.showError(R.string.full_name_req)
            TextUtils.isEmpty(email.trim()) -> mView?.showError(R.string.email_req)
            !Extensions.isEmailValid(email) -> mView?.showError(R.string.email_required)
            TextUtils.isEmpty(telephone.trim()) -> mView?.showError(R.string.tel_req)
            telephone.length < 10 -> mView?.showError(R.string.tel_limit)
            else -> {
                AppUtils(contactUsActivity).hideSoftKeyboard(contactUsActivity)
                sendContactRequest(
                    subjectType, fullname, email, telephone, comments
                )
            }
        }
    }

    override fun sendContactRequest(
        subjectType: String,
        fullname: String,
        email: String,
        telephone: String,
        comments: String
    ) {
        mView?.showProgress()

        // The token is read from preferences on each send and passed with the request.
        val usertoken: String = preferenceManager.getusertoken()!!
        var contactUsRequest = ContactUsRequest()
        contactUsRequest.email = email
        contactUsRequest.subject = subjectType
        contactUsRequest.name = fullname
        contactUsRequest.phone = telephone
        contactUsRequest.message = comments

        // Kept in disposable so unRegister can cancel it; observing on the main thread lets both
        // consumers update views directly.
        disposable = mRestService.sendCOntactRequest(usertoken, contactUsRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<EditFieldResponse> {
                override fun accept(response: EditFieldResponse?) {
                    mView?.hideProgress()
                    // Any status other than ApiConstants.SUCCESS shows the server's msgDetail as
                    // an error and leaves the screen open for another try.
                    if (response?.status!! == ApiConstants.SUCCESS) {
                        mView?.contactRequestSuccessful(response)
                    } else {
                        mView?.showError(response.msgDetail!!)
                    }
                }

            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable?) {
                    mView?.hideProgress()
                    // Network or parsing failures land here; progress is hidden first so the error
                    // is not shown under a spinner.
                    mView?.showError(throwable!!)
                }

            })

    }

    override fun unRegister() {
        disposable?.dispose()
    }
}
