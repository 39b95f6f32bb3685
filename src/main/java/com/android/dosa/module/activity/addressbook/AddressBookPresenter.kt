/*
 * Runs the address book's two network calls, listing and deleting, on the IO scheduler and
 * delivers results on the main thread. Each call shows progress first and hides it in both the
 * success and the error consumer. It then routes by response.status: SUCCESS goes to the matching
 * view callback, and any other status goes to showError with the server message. Every
 * subscription joins one CompositeDisposable that unRegister disposes. Each view call uses a safe
 * call, so nothing reaches the view once mView is null.
 */
package com.android.dosa.module.activity.addressbook

import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.response.AddressListResponse
import com.android.dosa.data.response.MyOrdersResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AddressBookPresenter(
    private val mRestService: RestService,
    private val preferenceManager: PreferenceManager
) :
    BaseMvpPresenterImpl<AddressBookContract.View>(), AddressBookContract.Presenter {

    /**
     * Holds every request, the list and each removal, so unRegister disposes them all.
     */
    private val disposable = CompositeDisposable()


    override fun addresslist() {
        mView?.let {
            mView?.showProgress()
        }
        // getusertoken()!! throws at once, before any request is built, if no token is stored.
        disposable.add(mRestService.addresslist(preferenceManager.getusertoken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<AddressListResponse> {
                @Throws(Exception::class)
                override fun accept(response: AddressListResponse) {

                    mView?.let {
                        mView?.hideProgress()
                    }

                    when (response.status) {
                        ApiConstants.SUCCESS -> {
                            mView?.let {
                                mView?.addressSuccessful(response.data)
                            }
                        }
                        // VERIFICATION_ERROR and every other status are handled the same way;
                        // msgDetail!! throws if the server sent no message.
                        ApiConstants.VERIFICATION_ERROR -> {
                            mView?.let {
                                mView?.showError(response.msgDetail!!)
                            }
                        }
                        else -> {
                            mView?.let {
                                mView?.showError(response.msgDetail!!)
                            }
                        }
                    }

                }
            }, object : Consumer<Throwable> {
                @Throws(Exception::class)
                override fun accept(throwable: Throwable) {
                    mView?.let {
                        mView?.hideProgress()
                    }

                    mView?.let {
                        mView?.showError(throwable)
                    }
                }
            }))
    }

    /**
     * Same flow as addresslist; on success the view's deleteSuccessful fetches the list again, so
     * the removed row disappears.
     */
    override fun deleteAddress(addressId: Int) {
        mView?.let {
            mView?.showProgress()
        }
        disposable.add(mRestService.deleteAddress(preferenceManager.getusertoken()!!, addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<MyOrdersResponse> {
                @Throws(Exception::class)
                override fun accept(response: MyOrdersResponse) {

                    mView?.let {
                        mView?.hideProgress()
                    }

                    if (response.status == ApiConstants.SUCCESS) {
                        mView?.let {
                            mView?.deleteSuccessful(response)
                        }
                    } else if (response.status == ApiConstants.VERIFICATION_ERROR) {
                        mView?.let {
                            mView?.showError(response.msgDetail!!)
                        }
                    } else {
                        mView?.let {
                            mView?.showError(response.msgDetail!!)
                        }
                    }

                }
            }, object : Consumer<Throwable> {
                @Throws(Exception::class)
                override fun accept(throwable: Throwable) {
                    mView?.let {
                        mView?.hideProgress()
                    }

                    mView?.let {
                        mView?.showError(throwable)
                    }
                }
            }))
    }




/**
 * Disposing a request that has already finished has no effect.
 */
override fun unRegister() {
    // Once disposed, a CompositeDisposable disposes anything added later straight away, so this
    // presenter cannot make new requests after unRegister.
    disposable.dispose()
}
}
