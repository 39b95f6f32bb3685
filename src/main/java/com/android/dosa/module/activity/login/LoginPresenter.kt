/*
 * Drives login for the login screen. validateFields checks the email and password and, once they
 * pass, posts a LoginRequest through RestService. registerCallbackForFbLogin waits for a Facebook
 * login result, fetches the user's profile through a Graph request and hands those fields to
 * socaillogin. Both request paths show progress, run the call on the io scheduler, switch back to
 * the main thread, and report to loginSuccessful or showError on the view. Every subscription goes
 * into one CompositeDisposable that unRegister disposes, and each view call tolerates a null
 * mView.
 */
package com.android.dosa.module.activity.login

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.android.dosa.R
import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.LoginRequest
import com.android.dosa.data.request.SocialLoginRequest
import com.android.dosa.data.response.LoginResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.AppUtils
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LoginPresenter(private val mRestService: RestService,
                     private val preferenceManager: PreferenceManager, private val loginActivity: LoginActivity) :
    BaseMvpPresenterImpl<LoginContract.View>(), LoginContract.Presenter {

    /**
     * Holds every request's subscription, so unRegister disposes each one.
     */
    private val disposable = CompositeDisposable()

    override fun validateFields(username: String, password: String) {

        if (TextUtils.isEmpty(username.trim())) {
            mView?.showError(R.string.user_req)
        } else if (!Extensions.isEmailValid(username)) {
            mView?.showError(R.string.email_required)
        } else if (TextUtils.isEmpty(password.trim())) {
            mView?.showError(R.string.pass_req)
        } else if (password.length < 6) {
            mView?.showError(R.string.pass_valid)
        } else {
            // The keyboard is hidden only once input is valid, just before the request goes out.
            AppUtils(loginActivity).hideSoftKeyboard(loginActivity)
            val loginRequest= LoginRequest()
            loginRequest.email=username
            loginRequest.password=password
            login(loginRequest)
        }
    }

    /**
     * Both the success and error consumers call hideProgress first, so the progress shown here
     * closes whatever the outcome.
     */
    private fun login(loginRequest: LoginRequest) {

        mView?.showProgress()
        disposable.add(mRestService.login(loginRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<LoginResponse> {
                override fun accept(loginResponse: LoginResponse) {
                    mView?.hideProgress()
                    // A non-success status still arrives as a normal emission rather than in the
                    // error consumer, and its text comes from msgDetail.
                    if (loginResponse.status == ApiConstants.SUCCESS) {
                        mView?.loginSuccessful(loginResponse.data)
                    } else if (loginResponse.status == ApiConstants.VERIFICATION_ERROR) {
                        mView?.showError(loginResponse.msgDetail!!)
                    } else {
                        mView?.showError(loginResponse.msgDetail!!)
                    }
                }

            }, object : Consumer<Throwable> {
                // Network or parsing failures land here, and the Throwable itself goes to the
                // view.
                override fun accept(throwable: Throwable) {
                    mView?.hideProgress()
                    mView?.showError(throwable)
                }
            }))
    }

    /**
     * Copies the provider id, token, names and email into the request without validating them,
     * then follows the same progress, threading and result handling as login.
     */
    override fun socaillogin(
        provider_id: String,
        provider_token: String,
        name: String,
        last_name: String,
        email: String
    ) {
        val socialLoginRequest = SocialLoginRequest()
        socialLoginRequest.provider_id = provider_id
        socialLoginRequest.provider_token = provider_token
        socialLoginRequest.first_name = name
        socialLoginRequest.last_name = last_name
        socialLoginRequest.email = email

        mView?.showProgress()
        disposable.add(mRestService.sociallogin(socialLoginRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<LoginResponse> {
                override fun accept(loginResponse: LoginResponse) {
                    mView?.hideProgress()
                    if (loginResponse.status == ApiConstants.SUCCESS) {
                        mView?.loginSuccessful(loginResponse.data)
                    } else if (loginResponse.status == ApiConstants.VERIFICATION_ERROR) {
                        mView?.showError(loginResponse.msgDetail)
                    } else {
                        mView?.showError(loginResponse.msgDetail)
                    }
                }

            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    mView?.hideProgress()
                    mView?.showError(throwable)
                }
            }))
    }


    override fun registerCallbackForFbLogin(callbackManager: CallbackManager?) {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                // The profile fields come from a separate asynchronous Graph "me" request, so
                // socaillogin runs only when that request's callback fires.
                override fun onSuccess(loginResult: LoginResult) {
                    val token: AccessToken =
                        loginResult.getAccessToken()
                    Log.e("tag", token.getUserId().toString())
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken,
                        GraphRequest.GraphJSONObjectCallback { `object`, response ->
                            Log.v(
                                "FB Details",
                                `object`!!.toString()
                            )
                            val first_name = `object`.optString("first_name")
                            val email = `object`.optString("email")
                            // optString returns an empty string for a missing key, so any absent
                            // name or email reaches socaillogin as an empty string.
                            val last_name = `object`.optString("last_name", "")

                            val provider_token = loginResult.accessToken.token
                            // The provider id and token come from the login result's access token,
                            // not from the Graph response.
                            val provider_id = loginResult.accessToken.userId.toString()

                              socaillogin(provider_id,provider_token,first_name,last_name, email)


                        })
                    // The fields parameter limits which profile fields the Graph request returns.
                    val parameters = Bundle()
                    parameters.putString(
                        "fields",
                        "id,name,first_name, last_name, email,link"
                    )
                    request.setParameters(parameters)
                    request.executeAsync()
                    Log.e("---", request.toString())
                }

                // Cancel and error only log, so the view gets no message and no progress change.
                override fun onCancel() {
                    Log.e("cancelled", "cancel")
                }

                override fun onError(exception: FacebookException) {
                    Log.e("exception", exception.toString())
                }
            })
    }

    /**
     * Disposing stops the callbacks of every pending request, and the composite also disposes any
     * subscription added after this point.
     */
    override fun unRegister() {
        disposable.dispose()
    }


}
