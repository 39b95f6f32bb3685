/*
 * Builds an order request from the cart saved in preferences and the customer's personal and
 * address details, posts it through the REST service, and reports the outcome to the attached
 * view. placeOrder first refills menulist from the cart, and menuarray then turns each cart entry
 * into an OrderMenu line, so menuarray depends on placeOrder having filled menulist. The network
 * call runs on the IO scheduler and its result arrives on the main thread, with progress shown
 * before the call and hidden on both success and error. The subscription is kept so that
 * unRegister can dispose it when the screen is torn down.
 */
package com.android.dosa.module.activity.place_order

import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.models.PersonalModel
import com.android.dosa.data.request.OrderMenu
import com.android.dosa.data.request.PlaceOrderRequest
import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.Menu
import com.android.dosa.data.response.PlaceOrderResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PlaceOderPresenter(private val mRestService: RestService, private val preferenceManager: PreferenceManager) : BaseMvpPresenterImpl<PlaceOderContract.View?>(), PlaceOderContract.Presenter {

    /**
     * Holds only the latest placeOrder subscription, so a second call replaces the reference and
     * unRegister disposes only that one.
     */
    private var disposable: Disposable? = null
    /**
     * Snapshot of the cart taken at the start of each placeOrder; it is cleared first so repeated
     * calls do not stack up items.
     */
    var menulist = ArrayList<Menu>()

    override fun placeOrder(addressdata: Addresses, personaldata: PersonalModel, deliverycharge: String, grandtotal: Double, ip_address: String) {
        menulist.clear()
        // The cart comes from preferences and is asserted non-null before it is copied.
        menulist.addAll(preferenceManager.getCartData()!!)
        val request = PlaceOrderRequest()
        request.first_name = personaldata.first_name!!
        request.last_name = personaldata.last_name!!
        request.email = personaldata.email!!
        request.telephone = personaldata.telephone!!
        request.comment = personaldata.comment
        request.payment = personaldata.payment
        // An address id of -1 means a new address entered by the user
        if (personaldata.address_id == -1) {
            // A new address is sent inline with id 0 and the typed state; the country id is fixed.
            request.address_id = 0
            request.address.address_1 = addressdata.address_1
            request.address.address_2 = addressdata.address_2
            request.address.city = addressdata.city
            request.address.state = addressdata.state
            request.address.postcode = addressdata.postcode
            request.address.country_id = 150
        } else {
            request.address_id = personaldata.address_id
        }
        request.menu = menuarray()
        // The coupon code arrives as text and is parsed to Int here, so a non-numeric code throws
        // before any request is sent.
        request.coupon_id = personaldata.coupon_code.toInt()
        // The grand total is turned into a string, passed through Extensions.decimalprice, and the
        // result is stored as text.
        request.order_total = Extensions.decimalprice(grandtotal.toString(), false).toString()
        // The delivery charge arrives as text and is parsed to Double; a non-numeric value throws
        // here.
        request.delivery_charge = deliverycharge.toDouble()
        request.subtotal = preferenceManager.getItemTotal()!!
        request.ip_address = ip_address

        mView?.showProgress()
        // subscribeOn runs the request on an IO thread and observeOn delivers both callbacks on
        // the main thread, so they can touch the view.
        disposable = mRestService.placeorder(preferenceManager.getusertoken()!!, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { response: PlaceOrderResponse ->
                            mView?.hideProgress()
                            // Only ApiConstants.SUCCESS passes the response data on; any other
                            // status shows the server's msgDetail instead.
                            if (response.status == ApiConstants.SUCCESS) {
                                mView?.placeOrderSucessful(response.data)
                            } else if (response.status == ApiConstants.VERIFICATION_ERROR) {
                                mView?.showError(response.msgDetail!!)
                            } else {
                                mView?.showError(response.msgDetail!!)
                            }

                        }, Consumer { t: Throwable ->
                    mView?.hideProgress()
                    // Network or parsing failures reach the showError overload that takes a
                    // Throwable.
                    mView?.showError(t)
                })
    }

    /**
     * Maps every entry of menulist, in order, to an OrderMenu, copying id, name and quantity and
     * parsing the price from text to Double.
     */
    private fun menuarray(): ArrayList<OrderMenu> {
        val orderMenus = ArrayList<OrderMenu>()
        orderMenus.clear()
        for (i in menulist.indices) {
            val menu = OrderMenu()
            menu.menu_id = menulist[i].menu_id!!
            menu.name = menulist[i].menu_name!!
            menu.price = menulist[i].menu_price!!.toDouble()
            menu.qty = menulist[i].qty!!
            // Only the first menu option's ids are sent, along with the item's selectedOptionId;
            // items without options leave these fields at the OrderMenu defaults.
            if (menulist[i].menu_options != null && menulist[i].menu_options!!.isNotEmpty()) {
                menu.option_value_id = menulist[i].selectedOptionId
                menu.option_id = menulist[i].menu_options!![0].option.option_id
                menu.menu_option_id = menulist[i].menu_options!![0].menu_option_id!!
            }

            // A null or empty comment is skipped, so the OrderMenu default stays in place.
            if (menulist[i].comment != null && menulist[i].comment != "") {
                menu.comment = menulist[i].comment!!
            }

            orderMenus.add(menu)

        }
        return orderMenus
    }

    /**
     * Disposing the pending call stops its callbacks from reaching the view after the screen is
     * gone.
     */
    override fun unRegister() {
        if (disposable != null) disposable!!.dispose()
    }
}
