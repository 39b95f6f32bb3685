/*
 * Defines the application-wide Dagger graph, built from AppModule and NetModule, whose @Singleton
 * bindings live as long as the component. The component does not inject anything itself. It
 * exposes one plus overload per screen. Each overload takes that screen's module and returns its
 * component. Dagger treats each overload as a factory method for a subcomponent, so the returned
 * component can use everything bound here. Callers must build AppComponent first and then extend
 * it for each screen.
 */
package com.android.dosa.module.application

import com.android.dosa.api.NetModule
import com.android.dosa.module.activity.addressbook.AddressBookComponent
import com.android.dosa.module.activity.addressbook.AddressBookModule
import com.android.dosa.module.activity.cart.CartActivityComponent
import com.android.dosa.module.activity.cart.CartActivityModule
import com.android.dosa.module.activity.category_items.CategoryItemComponent
import com.android.dosa.module.activity.category_items.CategoryItemModule
import com.android.dosa.module.activity.complete_reservation.CompleteReservationComponent
import com.android.dosa.module.activity.complete_reservation.CompleteReservationModule
import com.android.dosa.module.activity.contactus.ContactUsComponent
import com.android.dosa.module.activity.contactus.ContactUsModule
import com.android.dosa.module.activity.coupon.CouponComponent
import com.android.dosa.module.activity.coupon.CouponModule
import com.android.dosa.module.activity.detail.DetailComponent
import com.android.dosa.module.activity.detail.DetailModule
import com.android.dosa.module.activity.editaddress.EditAddressComponent
import com.android.dosa.module.activity.editaddress.EditAddressModule
import com.android.dosa.module.activity.forgot.ForgotComponent
import com.android.dosa.module.activity.forgot.ForgotModule
import com.android.dosa.module.activity.login.LoginComponent
import com.android.dosa.module.activity.login.LoginModule
import com.android.dosa.module.activity.myorders.MyOrdersComponent
import com.android.dosa.module.activity.myorders.MyOrdersModule
import com.android.dosa.module.activity.ordersummary.OrderSummaryComponent
import com.android.dosa.module.activity.ordersummary.OrderSummaryModule
import com.android.dosa.module.activity.payment.PaymentWebViewComponent
import com.android.dosa.module.activity.payment.PaymentWebViewModule
import com.android.dosa.module.activity.personal_details.PersonalDetailComponent
import com.android.dosa.module.activity.personal_details.PersonalDetailModule
import com.android.dosa.module.activity.place_order.PlaceOderComponent
import com.android.dosa.module.activity.place_order.PlaceOderModule
import com.android.dosa.module.activity.recent_reservation.RecentReservationComponent
import com.android.dosa.module.activity.recent_reservation.RecentReservationModule
import com.android.dosa.module.activity.signup.SignupComponent
import com.android.dosa.module.activity.signup.SignupModule
import com.android.dosa.module.fragment.account.AccountComponent
import com.android.dosa.module.fragment.account.AccountModule
import com.android.dosa.module.fragment.cart.CartComponent
import com.android.dosa.module.fragment.cart.CartModule
import com.android.dosa.module.fragment.home.HomeComponent
import com.android.dosa.module.fragment.home.HomeModule
import com.android.dosa.module.fragment.reservation.ReservationComponent
import com.android.dosa.module.fragment.reservation.ReservationModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class), (NetModule::class)])
interface AppComponent {

    /**
     * Declaring these methods as operator fun plus lets callers write appComponent +
     * AddressBookModule(...) as well as calling plus directly.
     */
    operator fun plus(addressbookModule : AddressBookModule) : AddressBookComponent
    operator fun plus(cartActivityModule: CartActivityModule) : CartActivityComponent
    operator fun plus(categoryItemModule : CategoryItemModule): CategoryItemComponent
    operator fun plus(completeReservationModule : CompleteReservationModule): CompleteReservationComponent
    operator fun plus(contactUsModule : ContactUsModule): ContactUsComponent
    operator fun plus(couponModule : CouponModule): CouponComponent
    operator fun plus(detailModule : DetailModule): DetailComponent
    operator fun plus(editAddressModule : EditAddressModule): EditAddressComponent
    operator fun plus(forgotmodule : ForgotModule): ForgotComponent
    /**
     * The overloads are told apart only by their parameter type, so every module class must be
     * distinct; a second overload with the same module type would not compile.
     */
    operator fun plus(loginModule : LoginModule): LoginComponent
    operator fun plus(myOrdersModule : MyOrdersModule): MyOrdersComponent
    operator fun plus(orderSummaryModule : OrderSummaryModule): OrderSummaryComponent
    /**
     * Each call creates a new component instance, so objects scoped to a screen last only as long
     * as the caller keeps that instance.
     */
    operator fun plus(paymentWebViewmodule : PaymentWebViewModule): PaymentWebViewComponent
    operator fun plus(personalDetailModule : PersonalDetailModule): PersonalDetailComponent
    operator fun plus(placeOderModule : PlaceOderModule): PlaceOderComponent
    operator fun plus(recentReservationModule: RecentReservationModule): RecentReservationComponent
    /**
     * This overload builds the sign-up graph, which would supply SignupPresenter with the
     * RestService and PreferenceManager bound in this component.
     */
    operator fun plus(signupModule : SignupModule): SignupComponent
    /**
     * The activity overloads end here; the modules from AccountModule down come from the fragment
     * packages.
     */
    operator fun plus(accountModule : AccountModule) : AccountComponent
    operator fun plus(cartModule: CartModule) : CartComponent
    operator fun plus(homeModule: HomeModule) : HomeComponent
    /**
     * All 21 overloads follow the same pattern, so adding a screen means adding one more overload
     * with its own module type.
     */
    operator fun plus(reservationModule: ReservationModule) : ReservationComponent
}
