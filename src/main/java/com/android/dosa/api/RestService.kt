package com.android.dosa.api

import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.AvailableSlotRequest
import com.android.dosa.data.request.CompleteReservationRequest
import com.android.dosa.data.request.ContactUsRequest
import com.android.dosa.data.request.DeliveryRequest
import com.android.dosa.data.request.EditAddressRequest
import com.android.dosa.data.request.EditFieldRequest
import com.android.dosa.data.request.ForgotPasswordRequest
import com.android.dosa.data.request.LoginRequest
import com.android.dosa.data.request.PlaceOrderRequest
import com.android.dosa.data.request.SignupRequest
import com.android.dosa.data.request.SocialLoginRequest
import com.android.dosa.data.request.VerifyCouponRequest
import com.android.dosa.data.request.VerifyPaymentRequest
import com.android.dosa.data.response.AddressListResponse
import com.android.dosa.data.response.AvaialableSlotResponse
import com.android.dosa.data.response.Country_response
import com.android.dosa.data.response.CouponResponse
import com.android.dosa.data.response.DeliveryResponse
import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.data.response.HomeFragmentResponse
import com.android.dosa.data.response.LoginResponse
import com.android.dosa.data.response.MyOrdersResponse
import com.android.dosa.data.response.PlaceOrderResponse
import com.android.dosa.data.response.RecentReservationResponse
import com.android.dosa.data.response.ReservationDataResponse
import com.android.dosa.data.response.VerifyCouponResponse
import com.android.dosa.data.response.VerifyPaymentResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * REST service interface which declares all the HTTP methods using which
 * we're going to communicate the server.
 */
interface RestService {


    /**
     * Home fragment API.
     */
    @POST(ApiConstants.HOME)
    fun home(@Header("token") token: String): Observable<HomeFragmentResponse>

    /**
     * DeliveryCharges API.
     */
    @POST(ApiConstants.DELIVERYCHARGES)
    fun deliverycharges(
            @Header("token") token: String,
            @Body deliveryRequest: DeliveryRequest
    ): Observable<DeliveryResponse>

    /**
     * Verify coupon API.
     */
    @POST(ApiConstants.VERIFYCOUPON)
    fun verifycoupon(
            @Header("token") token: String,
            @Body verifyCouponRequest: VerifyCouponRequest
    ): Observable<VerifyCouponResponse>

    /**
     * Country list API.
     */
    @GET(ApiConstants.ADDRESS_LIST)
    fun getAddress(@Header("token") token: String): Observable<Country_response>


    /**
     * Address List API.
     */
    @GET(ApiConstants.ADDRESSLIST)
    fun addresslist(@Header("token") token: String): Observable<AddressListResponse>

    /**
     * Coupon List API.
     */
    @GET(ApiConstants.COUPONLIST)
    fun couponlist(@Header("token") token: String): Observable<CouponResponse>

    /**
     * Place Order API.
     */
    @POST(ApiConstants.PLACEORDER)
    fun placeorder(
            @Header("token") token: String,
            @Body placeOrderRequest: PlaceOrderRequest
    ): Observable<PlaceOrderResponse>

    /**
     * My Order  API.
     */
    @GET(ApiConstants.MYORDERS)
    fun myorders(@Header("token") token: String): Observable<MyOrdersResponse>


    /**
     * Reservation Api.
     */
    @GET(ApiConstants.RESRVATIONDATA)
    fun reservationApi(
            @Header("token") token: String
    ): Observable<ReservationDataResponse>

    /**
     * Available Slot  API.
     */
    @POST(ApiConstants.AVAILABLESLOT)
    fun availableSlot(
            @Header("token") token: String,
            @Body availableSlotRequest: AvailableSlotRequest
    ): Observable<AvaialableSlotResponse>


    /**
     * Complete Reservation  API.
     */
    @POST(ApiConstants.COMPLETERESERVATION)
    fun completeReservation(
            @Header("token") token: String,
            @Body completeReservationRequest: CompleteReservationRequest
    ): Observable<EditFieldResponse>

    /**
     * Recent Reservation  API.
     */
    @GET(ApiConstants.RECENTRESRVATIONLIST)
    fun getReservationList(
            @Header("token") token: String
    ): Observable<RecentReservationResponse>


    /**
     * Edit Address  API.
     */
    @PUT(ApiConstants.EDITADDRESS)
    fun editAddress(
            @Header("token") token: String,
            @Path("addressId") addressId: Int,
            @Body editAddressRequest: EditAddressRequest
    ): Observable<MyOrdersResponse>

    /**
     * Delete Address  API.
     */
    @DELETE(ApiConstants.EDITADDRESS)
    fun deleteAddress(
            @Header("token") token: String,
            @Path("addressId") addressId: Int

    ): Observable<MyOrdersResponse>

    /**
     * Verify Payment  API.
     */
    @POST(ApiConstants.VERIFYPAYMENT)
    fun verifypayment(
            @Header("token") token: String,
            @Body verifyPaymentRequest: VerifyPaymentRequest
    ): Observable<VerifyPaymentResponse>


    /**
     * SignUp  API.
     */
    @POST(ApiConstants.SIGNUP)
    fun signup(
            @Body signupRequest: SignupRequest
    ): Observable<LoginResponse>

    /**
     * Contact us  API.
     */
    @POST(ApiConstants.CONTACTUS)
    fun sendCOntactRequest(
            @Header("token") token: String,
            @Body contactUsRequest: ContactUsRequest
    ): Observable<EditFieldResponse>

    /**
     * Login  API.
     */
    @POST(ApiConstants.LOGIN)
    fun login(
            @Body loginRequest: LoginRequest
    ): Observable<LoginResponse>

    /**
     * Social Login  API.
     */
    @POST(ApiConstants.SOCIAL)
    fun sociallogin(
            @Body socialLoginRequest: SocialLoginRequest
    ): Observable<LoginResponse>

    /**
     * Forgot Password  API.
     */
    @POST(ApiConstants.FORGOTPASSWORD)
    fun forgotApi(
            @Header("token") token: String,
            @Body forgotPasswordRequest: ForgotPasswordRequest
    ): Observable<EditFieldResponse>

    /**
     * Edit Detail API.
     */
    @PUT(ApiConstants.EDITFIELD)
    fun editdetail(
            @Header("token") token: String,
            @Body editFieldRequest: EditFieldRequest
    ): Observable<EditFieldResponse>


    /**
     * Log out API.
     */
    @GET(ApiConstants.LOGOUT)
    fun logOut(@Header("token") token: String): Observable<EditFieldResponse>


}
