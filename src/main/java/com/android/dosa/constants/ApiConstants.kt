/*
 * Holds the server address and the relative endpoint paths that RestService's annotations add to
 * it, plus two HTTP status code values. The paths have no leading slash, so Retrofit resolves them
 * under the base URL's path rather than at the host root.
 */
package com.android.dosa.constants

object ApiConstants {

    //RETROFIT CONSTANTS

    // The dosa.api.url system property points the app at another server, such as the stand-in in stubs/.
    val BASE_URL: String get() = System.getProperty("dosa.api.url", "https://api.orders.example/")

    //API NAMES
    const val LOGIN = "auth/login"
    const val SOCIAL = "auth/sociallogin"
    const val SIGNUP = "auth/register"
    const val FORGOTPASSWORD = "auth/forgetPassword"
    const val EDITFIELD = "user/detail"
    const val ADDRESS_LIST = "address/countryList"
    const val HOME = "home"
    const val DELIVERYCHARGES = "order/delivery_charges"
    const val VERIFYCOUPON = "coupon/verify"
    const val ADDRESSLIST = "address/list"
    const val COUPONLIST = "coupon/list"
    const val PLACEORDER = "order/add"
    const val MYORDERS = "order/my_orders"
    const val EDITADDRESS = "address/{addressId}"
    const val RESRVATIONDATA = "reservation"
    const val AVAILABLESLOT = "reservation/available_timeslots"
    const val COMPLETERESERVATION = "reservation/save"
    const val RECENTRESRVATIONLIST = "reservation/my_reservations"
    const val CONTACTUS = "contact/"
    const val VERIFYPAYMENT = "order/status"
    const val LOGOUT = "auth/logout"

    //API CODE
     const val SUCCESS = 200
     const val VERIFICATION_ERROR = 400



}
