/*
 * Serves as the app's Application object: it sets a default font for inflated views through
 * ViewPump and Calligraphy, hands out one lazily created video cache proxy, and builds per-screen
 * Dagger subcomponents. Each create method builds a fresh AppComponent from AppModule and
 * NetModule, derives that screen's subcomponent with plus, stores it in a matching field and
 * returns it. The paired release method only clears that field. getProxy reaches the instance by
 * casting the application context, and the proxy it stores stays on the instance because nothing
 * shown here clears it.
 */
package com.android.dosa.module.application

import android.app.Activity
import android.content.Context

import androidx.multidex.MultiDexApplication

import com.android.dosa.R
import com.android.dosa.api.NetModule
import com.android.dosa.module.activity.addressbook.AddressBookActivity
import com.android.dosa.module.activity.addressbook.AddressBookComponent
import com.android.dosa.module.activity.addressbook.AddressBookModule
import com.android.dosa.module.activity.cart.CartActivity
import com.android.dosa.module.activity.cart.CartActivityComponent
import com.android.dosa.module.activity.cart.CartActivityModule
import com.android.dosa.module.activity.category_items.CategoryItemActivity
import com.android.dosa.module.activity.category_items.CategoryItemComponent
import com.android.dosa.module.activity.category_items.CategoryItemModule
import com.android.dosa.module.activity.complete_reservation.CompleteReservationActivity
import com.android.dosa.module.activity.complete_reservation.CompleteReservationComponent
import com.android.dosa.module.activity.complete_reservation.CompleteReservationModule
import com.android.dosa.module.activity.contactus.ContactUsActivity
import com.android.dosa.module.activity.contactus.ContactUsComponent
import com.android.dosa.module.activity.contactus.ContactUsModule
import com.android.dosa.module.activity.coupon.CouponActivity
import com.android.dosa.module.activity.coupon.CouponComponent
import com.android.dosa.module.activity.coupon.CouponModule
import com.android.dosa.module.activity.detail.DetailActivity
import com.android.dosa.module.activity.detail.DetailComponent
import com.android.dosa.module.activity.detail.DetailModule
import com.android.dosa.module.activity.editaddress.EditAddressActivity
import com.android.dosa.module.activity.editaddress.EditAddressComponent
import com.android.dosa.module.activity.editaddress.EditAddressModule
import com.android.dosa.module.activity.forgot.ForgotActivity
import com.android.dosa.module.activity.forgot.ForgotComponent
import com.android.dosa.module.activity.forgot.ForgotModule
import com.android.dosa.module.activity.login.LoginActivity
import com.android.dosa.module.activity.login.LoginComponent
import com.android.dosa.module.activity.login.LoginModule
import com.android.dosa.module.activity.myorders.MyOrdersActivity
import com.android.dosa.module.activity.myorders.MyOrdersComponent
import com.android.dosa.module.activity.myorders.MyOrdersModule
import com.android.dosa.module.activity.ordersummary.OrderSummaryActivity
import com.android.dosa.module.activity.ordersummary.OrderSummaryComponent
import com.android.dosa.module.activity.ordersummary.OrderSummaryModule
import com.android.dosa.module.activity.payment.PaymentWebViewActivity
import com.android.dosa.module.activity.payment.PaymentWebViewComponent
import com.android.dosa.module.activity.payment.PaymentWebViewModule
import com.android.dosa.module.activity.personal_details.PersonalDetailActivity
import com.android.dosa.module.activity.personal_details.PersonalDetailComponent
import com.android.dosa.module.activity.personal_details.PersonalDetailModule
import com.android.dosa.module.activity.place_order.PlaceOderActivity
import com.android.dosa.module.activity.place_order.PlaceOderComponent
import com.android.dosa.module.activity.place_order.PlaceOderModule
import com.android.dosa.module.activity.recent_reservation.RecentReservationActivity
import com.android.dosa.module.activity.recent_reservation.RecentReservationComponent
import com.android.dosa.module.activity.recent_reservation.RecentReservationModule
import com.android.dosa.module.activity.signup.SignupActivity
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
import com.danikula.videocache.HttpProxyCacheServer

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * getProxy works only when this is the running Application class, since it casts
 * applicationContext to it; extending MultiDexApplication enables multidex loading on older
 * platforms.
 */
class DosaApplication : MultiDexApplication() {

    /**
     * Static entry point so code holding any Context from this app can reach the proxy kept on the
     * application instance.
     */
    companion object {

        // Lazily creates the shared video cache proxy on first request
        fun getProxy(context: Context): HttpProxyCacheServer? {
            // The cast throws ClassCastException if the process's Application is another class;
            // every Context of this app resolves to the same instance, so all callers share one
            // proxy field.
            val app = context.applicationContext as DosaApplication
            // Read once into a local so the null check and the returned value are the same object.
            var httpProxyCacheServer = app.proxy
            return if (httpProxyCacheServer != null) httpProxyCacheServer else {
                // First call only: the new server is stored before returning, so every later call
                // takes the branch above and gets this same object. The return type is nullable,
                // but both branches yield a non-null server.
                httpProxyCacheServer = app.newProxy()
                app.proxy = httpProxyCacheServer
                httpProxyCacheServer
            }
        }
    }

    /**
     * Null until the first getProxy call, then holds the single HttpProxyCacheServer for the rest
     * of the instance's life.
     */
    private var proxy: HttpProxyCacheServer? = null
    /**
     * Each component field from here down holds the subcomponent most recently returned by its
     * create method, or null before the first create and after the matching release.
     */
    private var loginComponent: LoginComponent? = null
    private var forgotComponent: ForgotComponent? = null
    private var placeorderComponent: PlaceOderComponent? = null
    private var detailComponent: DetailComponent? = null
    private var categoryitemComponent: CategoryItemComponent? = null
    private var signupComponent: SignupComponent? = null
    private var homeComponent: HomeComponent? = null
    private var reservationComponent: ReservationComponent? = null
    private var cartComponent: CartComponent? = null
    private var accountComponent: AccountComponent? = null
    private var cartActivitycomponent: CartActivityComponent? = null
    private var addressBookComponent: AddressBookComponent? = null
    private var editAddressomponent: EditAddressComponent? = null
    private var paymentWebViewComponent: PaymentWebViewComponent? = null
    private var myorderComponent: MyOrdersComponent? = null
    private var orderSummaryComponent: OrderSummaryComponent? = null
    private var couponComponent: CouponComponent? = null
    private var personalDetailComponent: PersonalDetailComponent? = null
    private var completeReservationComponent: CompleteReservationComponent? = null
    private var recentReservationComponent: RecentReservationComponent? = null
    private var contactUsComponent: ContactUsComponent? = null


    /**
     * Configures ViewPump once per process: the Calligraphy interceptor gives views the
     * roboto_regular font from the assets fonts folder by default, and a view can name a different
     * font through the fontPath attribute.
     */
    override fun onCreate() {
        // Base Application setup runs first, before any font configuration.
        super.onCreate()
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/roboto_regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }

    /**
     * The Android lifecycle calls this before onCreate, so the wrapped base context is in place
     * before ViewPump is configured; inflation through this application's context then passes
     * through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds a new AppComponent on every call, so each screen's subcomponent gets its own parent
     * graph; any binding scoped to AppComponent is shared only inside that one graph, never
     * between screens. Both modules receive this application as their context.
     */
    private fun createAppComponent(): AppComponent {
        return DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .netModule(NetModule(this))
            .build()
    }

    /**
     * Every create method below follows this pattern: new parent graph, plus with the screen's
     * module wrapping the given activity, store, return. Calling it again replaces the stored
     * component and leaves the earlier one with whoever received it. The return type is nullable,
     * yet the value is always the one just assigned.
     */
    fun createLoginComponent(loginActivity: LoginActivity): LoginComponent? {
        loginComponent = createAppComponent().plus(LoginModule(loginActivity))
        return loginComponent
    }

    /**
     * Only drops this class's reference; anyone still holding the returned component is
     * unaffected.
     */
    fun releaseLoginComponent() {
        loginComponent = null
    }

    fun createForgotComponent(forgotActivity: ForgotActivity): ForgotComponent? {
        forgotComponent = createAppComponent().plus(ForgotModule(forgotActivity))
        return forgotComponent
    }

    /**
     * The matching release method is named realeasePlaceOrderComponent, so callers must use that
     * exact name.
     */
    fun createPlaceOrderComponent(placeOrderActivity: PlaceOderActivity): PlaceOderComponent? {
        placeorderComponent = createAppComponent().plus(PlaceOderModule(placeOrderActivity))
        return placeorderComponent
    }

    fun releaseForgotComponent() {
        forgotComponent = null
    }

    fun realeasePlaceOrderComponent() {
        placeorderComponent = null
    }

    fun createDetailComponent(detailActivity: DetailActivity): DetailComponent? {
        detailComponent = createAppComponent().plus(DetailModule(detailActivity))
        return detailComponent
    }

    fun releaseDetailComponent() {
        detailComponent = null
    }

    fun createCategoryItemComponent(categoryItemActivity: CategoryItemActivity): CategoryItemComponent? {
        categoryitemComponent = createAppComponent().plus(CategoryItemModule(categoryItemActivity))
        return categoryitemComponent
    }

    fun releaseCategoryItemComponent() {
        categoryitemComponent = null
    }

    fun createSignupComponent(signupActivity: SignupActivity): SignupComponent? {
        signupComponent = createAppComponent().plus(SignupModule(signupActivity))
        return signupComponent
    }

    fun releaseSignupComponent() {
        signupComponent = null
    }

    /**
     * Home, reservation, cart and account take a plain Activity rather than one screen class, so
     * whichever activity hosts them supplies the module's context.
     */
    fun createHomeComponent(activity: Activity): HomeComponent? {
        homeComponent = createAppComponent().plus(HomeModule(activity))
        return homeComponent
    }

    fun releaseHomeCompoenent() {
        homeComponent = null
    }

    fun createReservationCompoenent(activity: Activity): ReservationComponent? {
        reservationComponent = createAppComponent().plus(ReservationModule(activity))
        return reservationComponent
    }

    fun releaseReservationCompoenent() {
        reservationComponent = null
    }

    /**
     * Separate from createCartActivityComponent: this builds CartComponent from CartModule for any
     * hosting activity, while that one is bound to CartActivity; each has its own field and
     * release method.
     */
    fun createCartComponent(activity: Activity): CartComponent? {
        cartComponent = createAppComponent().plus(CartModule(activity))
        return cartComponent
    }

    fun releaseCartComponent() {
        cartComponent = null
    }

    fun createAccountComponent(activity: Activity): AccountComponent? {
        accountComponent = createAppComponent().plus(AccountModule(activity))
        return accountComponent
    }

    fun releaseAccountComponent() {
        accountComponent = null
    }

    /**
     * Stored in cartActivitycomponent, not cartComponent, so releasing one cart graph never clears
     * the other.
     */
    fun createCartActivityComponent(cartActivity: CartActivity): CartActivityComponent? {
        cartActivitycomponent = createAppComponent().plus(CartActivityModule(cartActivity))
        return cartActivitycomponent
    }

    fun releaseCartActivityComponent() {
        cartActivitycomponent = null
    }
    /**
     * Same create, store and return pattern; a second call overwrites personalDetailComponent with
     * the newer graph.
     */
    fun createPersonalDetailComponent(personalDetailActivity: PersonalDetailActivity): PersonalDetailComponent? {
        personalDetailComponent = createAppComponent().plus(PersonalDetailModule(personalDetailActivity))
        return personalDetailComponent
    }

    fun releasePersonalDetailComponent() {
        personalDetailComponent = null
    }

    fun createCouponComponent(couponActivity: CouponActivity): CouponComponent? {
        couponComponent = createAppComponent().plus(CouponModule(couponActivity))
        return couponComponent
    }

    fun releaseCouponComponent() {
        couponComponent = null
    }


    /**
     * Two calls in a row leave only the second graph in the field, because each call assigns a new
     * plus result from its own fresh AppComponent.
     */
    fun createCompleteReservationComponent(completeReservationActivity: CompleteReservationActivity): CompleteReservationComponent? {
        completeReservationComponent =
            createAppComponent().plus(CompleteReservationModule(completeReservationActivity))
        return completeReservationComponent
    }

    fun releaseCompleteReservationComponent() {
        completeReservationComponent = null
    }
    /**
     * Uses the lower-case names createmyordersComponent and releasemyordersComponent, and stores
     * its result in myorderComponent.
     */
    fun createmyordersComponent(myOrdersActivity: MyOrdersActivity) : MyOrdersComponent? {
        myorderComponent = createAppComponent().plus(MyOrdersModule(myOrdersActivity))
        return myorderComponent
    }
    fun releasemyordersComponent() {
        myorderComponent = null
    }

    fun createAddressBookComponent(addressBookActivity: AddressBookActivity): AddressBookComponent? {
        addressBookComponent = createAppComponent().plus(AddressBookModule(addressBookActivity))
        return addressBookComponent
    }

    fun releaseAddressBookComponent() {
        addressBookComponent = null
    }

    /**
     * The payment web view's graph also gets its own NetModule instance through
     * createAppComponent, so its NetModule bindings are not shared with other screens' graphs.
     */
    fun createPaymentWebViewComponent(paymentWebViewActivity: PaymentWebViewActivity): PaymentWebViewComponent? {
        paymentWebViewComponent =
            createAppComponent().plus(PaymentWebViewModule(paymentWebViewActivity))
        return paymentWebViewComponent
    }

    fun releasePaymentWebViewComponent() {
        paymentWebViewComponent = null
    }

    fun createOrderSummaryComponent(orderSummaryActivity: OrderSummaryActivity): OrderSummaryComponent? {
        orderSummaryComponent = createAppComponent().plus(OrderSummaryModule(orderSummaryActivity))
        return orderSummaryComponent
    }

    fun releaseOrderSummaryComponent() {
       orderSummaryComponent = null
    }

    /**
     * The result is kept in the field editAddressomponent, which releaseEditAddressComponent
     * clears.
     */
    fun createEditAddressComponent(editAddressActivity: EditAddressActivity): EditAddressComponent? {
        editAddressomponent = createAppComponent().plus(EditAddressModule(editAddressActivity))
        return editAddressomponent
    }

    fun releaseEditAddressComponent() {
        editAddressomponent = null
    }
    /**
     * Same pattern as the other create methods: fresh parent graph, plus with
     * RecentReservationModule, store, return.
     */
    fun createRecentReservationComponent(recentReservationActivity: RecentReservationActivity): RecentReservationComponent? {
        recentReservationComponent =
            createAppComponent().plus(RecentReservationModule(recentReservationActivity))
        return recentReservationComponent
    }

    fun releaseRecentReservationComponent() {
        recentReservationComponent = null
    }

    /**
     * Last create and release pair; as with the rest, releasing does not touch the parent graph
     * beyond dropping this reference.
     */
    fun createContactUsComponent(contactUsActivity: ContactUsActivity): ContactUsComponent? {
        contactUsComponent =
            createAppComponent().plus(ContactUsModule(contactUsActivity))
        return contactUsComponent
    }

    fun releaseContactUsComponent() {
        contactUsComponent = null
    }

    /**
     * Builds the cache server with the library's default configuration and the application as
     * context, so it is tied to the application rather than to any activity. Only getProxy calls
     * it, and only while no proxy is stored.
     */
    private fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer(this)
    }
}
