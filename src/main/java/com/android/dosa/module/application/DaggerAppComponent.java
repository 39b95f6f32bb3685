/*
 * Builds and holds the app-wide dependency graph. A Builder collects a NetModule and an AppModule,
 * and the component turns them into one shared RestService and one shared PreferenceManager. Each
 * plus method opens a screen-level subcomponent around a per-screen module. That subcomponent's
 * inject method writes a presenter, a progress-bar handler and, for every screen except the
 * reservation fragment, the PreferenceManager into the given activity or fragment. Presenters are
 * built from the screen module plus the two shared objects, so every screen uses the same
 * RestService and preference store. Callers must build the component, then call plus with a
 * module, then call inject.
 */
package com.android.dosa.module.application;

import com.android.dosa.api.NetModule;
import com.android.dosa.api.NetModule_GetRestServiceFactory;
import com.android.dosa.api.RestService;
import com.android.dosa.module.activity.addressbook.AddressBookActivity;
import com.android.dosa.module.activity.addressbook.AddressBookActivity_MembersInjector;
import com.android.dosa.module.activity.addressbook.AddressBookComponent;
import com.android.dosa.module.activity.addressbook.AddressBookModule;
import com.android.dosa.module.activity.addressbook.AddressBookModule_GetPresenterFactory;
import com.android.dosa.module.activity.addressbook.AddressBookModule_GetProgressBarFactory;
import com.android.dosa.module.activity.addressbook.AddressBookPresenter;
import com.android.dosa.module.activity.cart.CartActivity;
import com.android.dosa.module.activity.cart.CartActivityComponent;
import com.android.dosa.module.activity.cart.CartActivityModule;
import com.android.dosa.module.activity.cart.CartActivityModule_GetPresenterFactory;
import com.android.dosa.module.activity.cart.CartActivityModule_GetProgressBarFactory;
import com.android.dosa.module.activity.cart.CartActivityPresenter;
import com.android.dosa.module.activity.cart.CartActivity_MembersInjector;
import com.android.dosa.module.activity.category_items.CategoryItemActivity;
import com.android.dosa.module.activity.category_items.CategoryItemActivity_MembersInjector;
import com.android.dosa.module.activity.category_items.CategoryItemComponent;
import com.android.dosa.module.activity.category_items.CategoryItemModule;
import com.android.dosa.module.activity.category_items.CategoryItemModule_GetPresenterFactory;
import com.android.dosa.module.activity.category_items.CategoryItemModule_GetProgressBarFactory;
import com.android.dosa.module.activity.category_items.CategoryItemPresenter;
import com.android.dosa.module.activity.complete_reservation.CompleteReservationActivity;
import com.android.dosa.module.activity.complete_reservation.CompleteReservationActivity_MembersInjector;
import com.android.dosa.module.activity.complete_reservation.CompleteReservationComponent;
import com.android.dosa.module.activity.complete_reservation.CompleteReservationModule;
import com.android.dosa.module.activity.complete_reservation.CompleteReservationModule_GetPresenterFactory;
import com.android.dosa.module.activity.complete_reservation.CompleteReservationModule_GetProgressBarFactory;
import com.android.dosa.module.activity.complete_reservation.CompleteReservationPresenter;
import com.android.dosa.module.activity.contactus.ContactUsActivity;
import com.android.dosa.module.activity.contactus.ContactUsActivity_MembersInjector;
import com.android.dosa.module.activity.contactus.ContactUsComponent;
import com.android.dosa.module.activity.contactus.ContactUsModule;
import com.android.dosa.module.activity.contactus.ContactUsModule_GetPresenterFactory;
import com.android.dosa.module.activity.contactus.ContactUsModule_GetProgressBarFactory;
import com.android.dosa.module.activity.contactus.ContactUsPresenter;
import com.android.dosa.module.activity.coupon.CouponActivity;
import com.android.dosa.module.activity.coupon.CouponActivity_MembersInjector;
import com.android.dosa.module.activity.coupon.CouponComponent;
import com.android.dosa.module.activity.coupon.CouponModule;
import com.android.dosa.module.activity.coupon.CouponModule_GetPresenterFactory;
import com.android.dosa.module.activity.coupon.CouponModule_GetProgressBarFactory;
import com.android.dosa.module.activity.coupon.CouponPresenter;
import com.android.dosa.module.activity.detail.DetailActivity;
import com.android.dosa.module.activity.detail.DetailActivity_MembersInjector;
import com.android.dosa.module.activity.detail.DetailComponent;
import com.android.dosa.module.activity.detail.DetailModule;
import com.android.dosa.module.activity.detail.DetailModule_GetPresenterFactory;
import com.android.dosa.module.activity.detail.DetailModule_GetProgressBarFactory;
import com.android.dosa.module.activity.detail.DetailPresenter;
import com.android.dosa.module.activity.editaddress.EditAddressActivity;
import com.android.dosa.module.activity.editaddress.EditAddressActivity_MembersInjector;
import com.android.dosa.module.activity.editaddress.EditAddressComponent;
import com.android.dosa.module.activity.editaddress.EditAddressModule;
import com.android.dosa.module.activity.editaddress.EditAddressModule_GetPresenterFactory;
import com.android.dosa.module.activity.editaddress.EditAddressModule_GetProgressBarFactory;
import com.android.dosa.module.activity.editaddress.EditAddressPresenter;
import com.android.dosa.module.activity.forgot.ForgotActivity;
import com.android.dosa.module.activity.forgot.ForgotActivity_MembersInjector;
import com.android.dosa.module.activity.forgot.ForgotComponent;
import com.android.dosa.module.activity.forgot.ForgotModule;
import com.android.dosa.module.activity.forgot.ForgotModule_GetPresenterFactory;
import com.android.dosa.module.activity.forgot.ForgotModule_GetProgressBarFactory;
import com.android.dosa.module.activity.forgot.ForgotPresenter;
import com.android.dosa.module.activity.login.LoginActivity;
import com.android.dosa.module.activity.login.LoginActivity_MembersInjector;
import com.android.dosa.module.activity.login.LoginComponent;
import com.android.dosa.module.activity.login.LoginModule;
import com.android.dosa.module.activity.login.LoginModule_GetPresenterFactory;
import com.android.dosa.module.activity.login.LoginModule_GetProgressBarFactory;
import com.android.dosa.module.activity.login.LoginPresenter;
import com.android.dosa.module.activity.myorders.MyOrdersActivity;
import com.android.dosa.module.activity.myorders.MyOrdersActivity_MembersInjector;
import com.android.dosa.module.activity.myorders.MyOrdersComponent;
import com.android.dosa.module.activity.myorders.MyOrdersModule;
import com.android.dosa.module.activity.myorders.MyOrdersModule_GetPresenterFactory;
import com.android.dosa.module.activity.myorders.MyOrdersModule_GetProgressBarFactory;
import com.android.dosa.module.activity.myorders.MyOrdersPresenter;
import com.android.dosa.module.activity.ordersummary.OrderSummaryActivity;
import com.android.dosa.module.activity.ordersummary.OrderSummaryActivity_MembersInjector;
import com.android.dosa.module.activity.ordersummary.OrderSummaryComponent;
import com.android.dosa.module.activity.ordersummary.OrderSummaryModule;
import com.android.dosa.module.activity.ordersummary.OrderSummaryModule_GetPresenterFactory;
import com.android.dosa.module.activity.ordersummary.OrderSummaryModule_GetProgressBarFactory;
import com.android.dosa.module.activity.ordersummary.OrderSummaryPresenter;
import com.android.dosa.module.activity.payment.PaymentWebViewActivity;
import com.android.dosa.module.activity.payment.PaymentWebViewActivity_MembersInjector;
import com.android.dosa.module.activity.payment.PaymentWebViewComponent;
import com.android.dosa.module.activity.payment.PaymentWebViewModule;
import com.android.dosa.module.activity.payment.PaymentWebViewModule_GetPresenterFactory;
import com.android.dosa.module.activity.payment.PaymentWebViewModule_GetProgressBarFactory;
import com.android.dosa.module.activity.payment.PaymentWebViewPresenter;
import com.android.dosa.module.activity.personal_details.PersonalDetailActivity;
import com.android.dosa.module.activity.personal_details.PersonalDetailActivity_MembersInjector;
import com.android.dosa.module.activity.personal_details.PersonalDetailComponent;
import com.android.dosa.module.activity.personal_details.PersonalDetailModule;
import com.android.dosa.module.activity.personal_details.PersonalDetailModule_GetPresenterFactory;
import com.android.dosa.module.activity.personal_details.PersonalDetailModule_GetProgressBarFactory;
import com.android.dosa.module.activity.personal_details.PersonalDetailPresenter;
import com.android.dosa.module.activity.place_order.PlaceOderActivity;
import com.android.dosa.module.activity.place_order.PlaceOderActivity_MembersInjector;
import com.android.dosa.module.activity.place_order.PlaceOderComponent;
import com.android.dosa.module.activity.place_order.PlaceOderModule;
import com.android.dosa.module.activity.place_order.PlaceOderModule_GetPresenterFactory;
import com.android.dosa.module.activity.place_order.PlaceOderModule_GetProgressBarFactory;
import com.android.dosa.module.activity.place_order.PlaceOderPresenter;
import com.android.dosa.module.activity.recent_reservation.RecentReservationActivity;
import com.android.dosa.module.activity.recent_reservation.RecentReservationActivity_MembersInjector;
import com.android.dosa.module.activity.recent_reservation.RecentReservationComponent;
import com.android.dosa.module.activity.recent_reservation.RecentReservationModule;
import com.android.dosa.module.activity.recent_reservation.RecentReservationModule_GetPresenterFactory;
import com.android.dosa.module.activity.recent_reservation.RecentReservationModule_GetProgressBarFactory;
import com.android.dosa.module.activity.recent_reservation.RecentReservationPresenter;
import com.android.dosa.module.activity.signup.SignupActivity;
import com.android.dosa.module.activity.signup.SignupActivity_MembersInjector;
import com.android.dosa.module.activity.signup.SignupComponent;
import com.android.dosa.module.activity.signup.SignupModule;
import com.android.dosa.module.activity.signup.SignupModule_GetPresenterFactory;
import com.android.dosa.module.activity.signup.SignupModule_GetProgressBarFactory;
import com.android.dosa.module.activity.signup.SignupPresenter;
import com.android.dosa.module.fragment.account.AccountComponent;
import com.android.dosa.module.fragment.account.AccountFragment;
import com.android.dosa.module.fragment.account.AccountFragment_MembersInjector;
import com.android.dosa.module.fragment.account.AccountModule;
import com.android.dosa.module.fragment.account.AccountModule_GetPresenterFactory;
import com.android.dosa.module.fragment.account.AccountModule_GetProgressBarFactory;
import com.android.dosa.module.fragment.account.AccountPresenter;
import com.android.dosa.module.fragment.cart.CartComponent;
import com.android.dosa.module.fragment.cart.CartFragment;
import com.android.dosa.module.fragment.cart.CartFragment_MembersInjector;
import com.android.dosa.module.fragment.cart.CartModule;
import com.android.dosa.module.fragment.cart.CartModule_GetPresenterFactory;
import com.android.dosa.module.fragment.cart.CartModule_GetProgressBarFactory;
import com.android.dosa.module.fragment.cart.CartPresenter;
import com.android.dosa.module.fragment.home.HomeComponent;
import com.android.dosa.module.fragment.home.HomeFragment;
import com.android.dosa.module.fragment.home.HomeFragment_MembersInjector;
import com.android.dosa.module.fragment.home.HomeModule;
import com.android.dosa.module.fragment.home.HomeModule_GetPresenterFactory;
import com.android.dosa.module.fragment.home.HomeModule_GetProgressBarFactory;
import com.android.dosa.module.fragment.home.HomePresenter;
import com.android.dosa.module.fragment.reservation.ReservationComponent;
import com.android.dosa.module.fragment.reservation.ReservationFragment;
import com.android.dosa.module.fragment.reservation.ReservationFragment_MembersInjector;
import com.android.dosa.module.fragment.reservation.ReservationModule;
import com.android.dosa.module.fragment.reservation.ReservationModule_GetPresenterFactory;
import com.android.dosa.module.fragment.reservation.ReservationModule_GetProgressBarFactory;
import com.android.dosa.module.fragment.reservation.ReservationPresenter;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. The constructor is private, so the only way to get one is
 * builder(), then the module setters, then build(). The two provider fields are the only state
 * shared across screens. Every nested subcomponent class reads them through the enclosing instance
 * instead of keeping copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() asks NetModule for the RestService and caches it,
   * and every later get() from any subcomponent returns that same object. DoubleCheck uses
   * double-checked locking, so two threads injecting at the same moment still end up with one
   * instance.
   */
  private Provider<RestService> getRestServiceProvider;

  /**
   * Also cached through DoubleCheck. Each inject method reads it twice: once as a presenter
   * argument and once for the screen's own preference field. Because both reads return the cached
   * object, a screen and its presenter share one PreferenceManager.
   */
  private Provider<PreferenceManager> getSharedPrefsProvider;

  /**
   * Reached only from Builder.build, which rejects a missing module beforehand, so initialize can
   * read both builder fields without a null check of its own.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on every call, so modules set on one builder never leak into a
   * component built from another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers; no RestService or PreferenceManager is created here. The module methods
   * run lazily on the first get() of each provider, which happens during the first injection.
   * Without the DoubleCheck wrapping, each get() would go back to the module, and presenters on
   * different screens could hold different RestService objects.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Neither provider depends on the other, so the order of these two assignments does not
    // matter. Both capture the module objects held by the builder at build time.
    this.getRestServiceProvider = DoubleCheck.provider(NetModule_GetRestServiceFactory.create(builder.netModule));
    this.getSharedPrefsProvider = DoubleCheck.provider(AppModule_GetSharedPrefsFactory.create(builder.appModule));
  }

  /**
   * Each call creates a fresh subcomponent and caches nothing, so two calls give two subcomponents
   * that still share this component's two cached providers. A null module fails with a
   * NullPointerException in the subcomponent constructor, not here.
   */
  @Override
  public LoginComponent plus(LoginModule loginModule) {
    return new LoginComponentImpl(loginModule);
  }

  /**
   * All plus methods are overloads chosen by the static type of the module argument. Passing a
   * literal null would not compile because the call is ambiguous among the 21 overloads.
   */
  @Override
  public SignupComponent plus(SignupModule signupModule) {
    return new SignupComponentImpl(signupModule);
  }

  /**
   * The target is a fragment rather than an activity. The wiring is the same: presenter,
   * progress-bar handler, then PreferenceManager.
   */
  @Override
  public HomeComponent plus(HomeModule homeModule) {
    return new HomeComponentImpl(homeModule);
  }

  /**
   * The subcomponent returned here differs from its siblings: its inject step sets only the
   * presenter and the progress-bar handler.
   */
  @Override
  public ReservationComponent plus(ReservationModule reservationModule) {
    return new ReservationComponentImpl(reservationModule);
  }

  /**
   * Pairs with the CartFragment target. The separate plus(CartActivityModule) overload below
   * serves CartActivity with its own module and presenter type, so the two cart screens never
   * share a subcomponent.
   */
  @Override
  public CartComponent plus(CartModule cartModule) {
    return new CartComponentImpl(cartModule);
  }

  @Override
  public AccountComponent plus(AccountModule accountModule) {
    return new AccountComponentImpl(accountModule);
  }

  @Override
  public DetailComponent plus(DetailModule detailModule) {
    return new DetailComponentImpl(detailModule);
  }

  @Override
  public MyOrdersComponent plus(MyOrdersModule myOrdersModule) {
    return new MyOrdersComponentImpl(myOrdersModule);
  }

  @Override
  public ForgotComponent plus(ForgotModule forgotModule) {
    return new ForgotComponentImpl(forgotModule);
  }

  /**
   * The module's progress-bar factory is called again on every injection. Whatever it returns is
   * not cached by this component.
   */
  @Override
  public PaymentWebViewComponent plus(PaymentWebViewModule paymentWebViewModule) {
    return new PaymentWebViewComponentImpl(paymentWebViewModule);
  }

  @Override
  public PlaceOderComponent plus(PlaceOderModule placeOderModule) {
    return new PlaceOderComponentImpl(placeOderModule);
  }

  @Override
  public ContactUsComponent plus(ContactUsModule contactUsModule) {
    return new ContactUsComponentImpl(contactUsModule);
  }

  @Override
  public CategoryItemComponent plus(CategoryItemModule categoryItemModule) {
    return new CategoryItemComponentImpl(categoryItemModule);
  }

  @Override
  public OrderSummaryComponent plus(OrderSummaryModule orderSummaryModule) {
    return new OrderSummaryComponentImpl(orderSummaryModule);
  }

  /**
   * Picked over plus(CartModule) purely by argument type. Passing a CartModule here would not
   * compile, so the two cart graphs cannot be swapped.
   */
  @Override
  public CartActivityComponent plus(CartActivityModule cartActivityModule) {
    return new CartActivityComponentImpl(cartActivityModule);
  }

  @Override
  public AddressBookComponent plus(AddressBookModule addressBookModule) {
    return new AddressBookComponentImpl(addressBookModule);
  }

  @Override
  public PersonalDetailComponent plus(PersonalDetailModule personalDetailModule) {
    return new PersonalDetailComponentImpl(personalDetailModule);
  }

  @Override
  public CouponComponent plus(CouponModule couponModule) {
    return new CouponComponentImpl(couponModule);
  }

  @Override
  public RecentReservationComponent plus(RecentReservationModule recentReservationModule) {
    return new RecentReservationComponentImpl(recentReservationModule);
  }

  @Override
  public EditAddressComponent plus(EditAddressModule editAddressModule) {
    return new EditAddressComponentImpl(editAddressModule);
  }

  @Override
  public CompleteReservationComponent plus(CompleteReservationModule completeReservationModule) {
    // Last of the screen entry points. Like the others it holds no reference to the subcomponent
    // it returns, so the caller owns its lifetime.
    return new CompleteReservationComponentImpl(completeReservationModule);
  }

  /**
   * Collects the two required modules. Setters may be called in any order and more than once; the
   * last value set wins.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called. build() refuses to continue while it is null.
     */
    private AppModule appModule;

    /**
     * Stays null until netModule(...) is called. It is checked before appModule in build().
     */
    private NetModule netModule;

    private Builder() {
    }

    /**
     * Checks netModule first, so if both modules are missing the IllegalStateException names
     * NetModule. Every call returns a new component with its own cached providers. Building twice
     * from one builder gives two components sharing the same module objects but holding two
     * separate RestService and PreferenceManager instances once each is first requested.
     */
    public AppComponent build() {
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException immediately, so a null module is
     * reported at the setter rather than later in build(). It returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule. A non-null value here is the only thing that satisfies the
     * first check in build().
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }

  /**
   * A non-static inner class, so it reaches the enclosing component's providers through
   * DaggerAppComponent.this. It holds only its own LoginModule, which supplies the presenter and
   * the progress-bar handler.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private LoginModule loginModule;

    private LoginComponentImpl(LoginModule loginModule) {
      // Rejects a null module with a NullPointerException, which is how a null passed to
      // plus(LoginModule) surfaces.
      this.loginModule = Preconditions.checkNotNull(loginModule);
    }

    /**
     * Asks the module for a presenter through the factory's static proxy, passing the cached
     * RestService and PreferenceManager. Nothing is cached here, so every call goes back to the
     * module; whether that yields a new presenter is up to the module.
     */
    private LoginPresenter getLoginPresenter() {
      return LoginModule_GetPresenterFactory.proxyGetPresenter(loginModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    /**
     * Fills the fields in place and discards the instance returned by the helper. The caller keeps
     * using its own reference.
     */
    @Override
    public void inject(LoginActivity loginFragment) {
      injectLoginActivity(loginFragment);
    }

    /**
     * Sets the presenter first, and that order is what triggers creation of the shared objects. On
     * the very first injection in the app, getLoginPresenter calls both provider get()s, so the
     * RestService and PreferenceManager are built there. The get() for the preference field on the
     * third call then returns the already cached PreferenceManager rather than building another.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
      LoginActivity_MembersInjector.injectMProgressBarHandler(instance, LoginModule_GetProgressBarFactory.proxyGetProgressBar(loginModule));
      LoginActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * The signup counterpart of the login subcomponent, with the same three-field injection and the
   * same dependency on the parent's two providers.
   */
  private final class SignupComponentImpl implements SignupComponent {
    private SignupModule signupModule;

    private SignupComponentImpl(SignupModule signupModule) {
      this.signupModule = Preconditions.checkNotNull(signupModule);
    }

    private SignupPresenter getSignupPresenter() {
      // The module receives the shared RestService and PreferenceManager. If signup is the first
      // screen injected, these get() calls are where both objects are created.
      return SignupModule_GetPresenterFactory.proxyGetPresenter(signupModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    /**
     * Delegates to the private helper; the helper's return value exists only for chaining and is
     * dropped here.
     */
    @Override
    public void inject(SignupActivity signupActivity) {
      injectSignupActivity(signupActivity);
    }

    /**
     * The progress-bar handler comes from the module on each call. Two SignupActivity injections
     * through one subcomponent ask the module twice.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      SignupActivity_MembersInjector.injectMPresenter(instance, getSignupPresenter());
      SignupActivity_MembersInjector.injectMProgressBarHandler(instance, SignupModule_GetProgressBarFactory.proxyGetProgressBar(signupModule));
      SignupActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Serves a fragment target. Because inner classes hold DaggerAppComponent.this, a live
   * HomeComponentImpl keeps the whole root component reachable.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private HomeModule homeModule;

    private HomeComponentImpl(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
    }

    private HomePresenter getHomePresenter() {
      return HomeModule_GetPresenterFactory.proxyGetPresenter(homeModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * Writes three fields in a fixed order: presenter, progress-bar handler, preference manager.
     * The presenter call is the only one that touches both shared providers.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
      HomeFragment_MembersInjector.injectMProgressBarHandler(instance, HomeModule_GetProgressBarFactory.proxyGetProgressBar(homeModule));
      HomeFragment_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * The only subcomponent whose injection leaves out the PreferenceManager. Everything else about
   * it matches its siblings.
   */
  private final class ReservationComponentImpl implements ReservationComponent {
    private ReservationModule reservationModule;

    private ReservationComponentImpl(ReservationModule reservationModule) {
      this.reservationModule = Preconditions.checkNotNull(reservationModule);
    }

    private ReservationPresenter getReservationPresenter() {
      // The PreferenceManager still reaches this screen as a presenter argument, even though the
      // fragment's own fields do not receive it below.
      return ReservationModule_GetPresenterFactory.proxyGetPresenter(reservationModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(ReservationFragment reservationFragment) {
      injectReservationFragment(reservationFragment);
    }

    /**
     * Sets just two fields: the presenter and the progress-bar handler. No PreferenceManager get()
     * happens here beyond the one inside getReservationPresenter.
     */
    private ReservationFragment injectReservationFragment(ReservationFragment instance) {
      ReservationFragment_MembersInjector.injectMPresenter(instance, getReservationPresenter());
      ReservationFragment_MembersInjector.injectMProgressBarHandler(instance, ReservationModule_GetProgressBarFactory.proxyGetProgressBar(reservationModule));
      return instance;
    }
  }

  /**
   * Subcomponent for the cart fragment. It is unrelated to CartActivityComponentImpl apart from
   * sharing the root providers.
   */
  private final class CartComponentImpl implements CartComponent {
    private CartModule cartModule;

    private CartComponentImpl(CartModule cartModule) {
      this.cartModule = Preconditions.checkNotNull(cartModule);
    }

    private CartPresenter getCartPresenter() {
      // Passes this subcomponent's own CartModule, so presenters for the cart fragment are never
      // built from a CartActivityModule.
      return CartModule_GetPresenterFactory.proxyGetPresenter(cartModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(CartFragment cartFragment) {
      injectCartFragment(cartFragment);
    }

    /**
     * A null module cannot reach this point because the constructor already rejected it, so both
     * module-based calls here see a non-null module.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      CartFragment_MembersInjector.injectMPresenter(instance, getCartPresenter());
      CartFragment_MembersInjector.injectMProgressBarHandler(instance, CartModule_GetProgressBarFactory.proxyGetProgressBar(cartModule));
      CartFragment_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Account fragment subcomponent. Its module is fixed at construction, so injecting a second
   * AccountFragment through the same subcomponent reuses that module.
   */
  private final class AccountComponentImpl implements AccountComponent {
    private AccountModule accountModule;

    private AccountComponentImpl(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
    }

    private AccountPresenter getAccountPresenter() {
      // Both provider get()s return cached objects after the first injection anywhere in the app,
      // so only the module call can cost anything here.
      return AccountModule_GetPresenterFactory.proxyGetPresenter(accountModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    /**
     * Mirrors the other fragment helpers that take three fields, giving the account screen the
     * shared PreferenceManager directly as well as through its presenter.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectMPresenter(instance, getAccountPresenter());
      AccountFragment_MembersInjector.injectMProgressBarHandler(instance, AccountModule_GetProgressBarFactory.proxyGetProgressBar(accountModule));
      AccountFragment_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Detail screen subcomponent, created fresh by each plus(DetailModule) call.
   */
  private final class DetailComponentImpl implements DetailComponent {
    private DetailModule detailModule;

    private DetailComponentImpl(DetailModule detailModule) {
      this.detailModule = Preconditions.checkNotNull(detailModule);
    }

    private DetailPresenter getDetailPresenter() {
      // The factory proxy hands the module the shared RestService, so network calls from the
      // detail presenter go through the same client as every other screen.
      return DetailModule_GetPresenterFactory.proxyGetPresenter(detailModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(DetailActivity detailActivity) {
      injectDetailActivity(detailActivity);
    }

    /**
     * The field order matters only for the first injection in the app; after that all get() calls
     * hit the caches and the order has no visible effect.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      DetailActivity_MembersInjector.injectMPresenter(instance, getDetailPresenter());
      DetailActivity_MembersInjector.injectMProgressBarHandler(instance, DetailModule_GetProgressBarFactory.proxyGetProgressBar(detailModule));
      DetailActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Orders-list subcomponent. Like every sibling it stores the module in a non-final field
   * assigned once in the constructor.
   */
  private final class MyOrdersComponentImpl implements MyOrdersComponent {
    private MyOrdersModule myOrdersModule;

    private MyOrdersComponentImpl(MyOrdersModule myOrdersModule) {
      this.myOrdersModule = Preconditions.checkNotNull(myOrdersModule);
    }

    private MyOrdersPresenter getMyOrdersPresenter() {
      // Called once per injection from the helper below. Calling inject twice therefore asks the
      // module for a presenter twice.
      return MyOrdersModule_GetPresenterFactory.proxyGetPresenter(myOrdersModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(MyOrdersActivity myOrdersActivity) {
      injectMyOrdersActivity(myOrdersActivity);
    }

    /**
     * The handler and preference field come from different sources: the handler from this
     * subcomponent's module, the preference manager from the root's cache.
     */
    private MyOrdersActivity injectMyOrdersActivity(MyOrdersActivity instance) {
      MyOrdersActivity_MembersInjector.injectMPresenter(instance, getMyOrdersPresenter());
      MyOrdersActivity_MembersInjector.injectMProgressBarHandler(instance, MyOrdersModule_GetProgressBarFactory.proxyGetProgressBar(myOrdersModule));
      MyOrdersActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the forgot screen, built the same way as the login and signup ones.
   */
  private final class ForgotComponentImpl implements ForgotComponent {
    private ForgotModule forgotModule;

    private ForgotComponentImpl(ForgotModule forgotModule) {
      this.forgotModule = Preconditions.checkNotNull(forgotModule);
    }

    private ForgotPresenter getForgotPresenter() {
      // The PreferenceManager argument is the root's cached instance. Preference changes made by
      // this presenter are therefore visible to every other screen holding that object.
      return ForgotModule_GetPresenterFactory.proxyGetPresenter(forgotModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(ForgotActivity forgotActivity) {
      injectForgotActivity(forgotActivity);
    }

    /**
     * The helper returns the same instance it was given, only so that a call could be chained;
     * inject ignores it.
     */
    private ForgotActivity injectForgotActivity(ForgotActivity instance) {
      ForgotActivity_MembersInjector.injectMPresenter(instance, getForgotPresenter());
      ForgotActivity_MembersInjector.injectMProgressBarHandler(instance, ForgotModule_GetProgressBarFactory.proxyGetProgressBar(forgotModule));
      ForgotActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Payment web-view subcomponent, with the same three-field wiring as the other activity
   * subcomponents.
   */
  private final class PaymentWebViewComponentImpl implements PaymentWebViewComponent {
    private PaymentWebViewModule paymentWebViewModule;

    private PaymentWebViewComponentImpl(PaymentWebViewModule paymentWebViewModule) {
      this.paymentWebViewModule = Preconditions.checkNotNull(paymentWebViewModule);
    }

    private PaymentWebViewPresenter getPaymentWebViewPresenter() {
      // The module builds the presenter from the shared RestService and PreferenceManager. Nothing
      // screen-specific is added by this component beyond the module itself.
      return PaymentWebViewModule_GetPresenterFactory.proxyGetPresenter(paymentWebViewModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(PaymentWebViewActivity paymentWebViewActivity) {
      injectPaymentWebViewActivity(paymentWebViewActivity);
    }

    /**
     * The progress-bar argument is split over two lines but follows the same path: the module's
     * progress-bar method through its factory proxy, once per injection.
     */
    private PaymentWebViewActivity injectPaymentWebViewActivity(PaymentWebViewActivity instance) {
      PaymentWebViewActivity_MembersInjector.injectMPresenter(instance, getPaymentWebViewPresenter());
      PaymentWebViewActivity_MembersInjector.injectMProgressBarHandler(instance,
          PaymentWebViewModule_GetProgressBarFactory.proxyGetProgressBar(paymentWebViewModule));
      PaymentWebViewActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Place-order subcomponent. Its name and the module and presenter types are used exactly as
   * declared elsewhere.
   */
  private final class PlaceOderComponentImpl implements PlaceOderComponent {
    private PlaceOderModule placeOderModule;

    private PlaceOderComponentImpl(PlaceOderModule placeOderModule) {
      this.placeOderModule = Preconditions.checkNotNull(placeOderModule);
    }

    private PlaceOderPresenter getPlaceOderPresenter() {
      // Each call hands the module the cached RestService, which is created here if no earlier
      // screen has requested it.
      return PlaceOderModule_GetPresenterFactory.proxyGetPresenter(placeOderModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(PlaceOderActivity placeOderActivity) {
      injectPlaceOderActivity(placeOderActivity);
    }

    /**
     * After this runs, the activity's preference field and its presenter's preference argument
     * point to the same cached PreferenceManager.
     */
    private PlaceOderActivity injectPlaceOderActivity(PlaceOderActivity instance) {
      PlaceOderActivity_MembersInjector.injectMPresenter(instance, getPlaceOderPresenter());
      PlaceOderActivity_MembersInjector.injectMProgressBarHandler(instance, PlaceOderModule_GetProgressBarFactory.proxyGetProgressBar(placeOderModule));
      PlaceOderActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Contact-us subcomponent. It is discarded by nothing here, so how long it lives depends on
   * whoever keeps the object plus returned.
   */
  private final class ContactUsComponentImpl implements ContactUsComponent {
    private ContactUsModule contactUsModule;

    private ContactUsComponentImpl(ContactUsModule contactUsModule) {
      this.contactUsModule = Preconditions.checkNotNull(contactUsModule);
    }

    private ContactUsPresenter getContactUsPresenter() {
      // The module is taken from this subcomponent's field, never from the root, so a second plus
      // call with a different ContactUsModule yields presenters from that other module.
      return ContactUsModule_GetPresenterFactory.proxyGetPresenter(contactUsModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(ContactUsActivity contactUsActivity) {
      injectContactUsActivity(contactUsActivity);
    }

    /**
     * All three writes go through the static injector methods, which set the target's fields
     * directly rather than through any setter on the activity.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      ContactUsActivity_MembersInjector.injectMPresenter(instance, getContactUsPresenter());
      ContactUsActivity_MembersInjector.injectMProgressBarHandler(instance, ContactUsModule_GetProgressBarFactory.proxyGetProgressBar(contactUsModule));
      ContactUsActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Category-item subcomponent. It needs only its module; the two shared objects come from the
   * root.
   */
  private final class CategoryItemComponentImpl implements CategoryItemComponent {
    private CategoryItemModule categoryItemModule;

    private CategoryItemComponentImpl(CategoryItemModule categoryItemModule) {
      this.categoryItemModule = Preconditions.checkNotNull(categoryItemModule);
    }

    private CategoryItemPresenter getCategoryItemPresenter() {
      // Like the other presenter getters it has no guard of its own. A module that returns null
      // would be written into the activity as null by the helper below.
      return CategoryItemModule_GetPresenterFactory.proxyGetPresenter(categoryItemModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(CategoryItemActivity categoryItemActivity) {
      injectCategoryItemActivity(categoryItemActivity);
    }

    /**
     * Runs the presenter step before the progress-bar step, so any module work for the presenter
     * happens before the handler is requested.
     */
    private CategoryItemActivity injectCategoryItemActivity(CategoryItemActivity instance) {
      CategoryItemActivity_MembersInjector.injectMPresenter(instance, getCategoryItemPresenter());
      CategoryItemActivity_MembersInjector.injectMProgressBarHandler(instance, CategoryItemModule_GetProgressBarFactory.proxyGetProgressBar(categoryItemModule));
      CategoryItemActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Order-summary subcomponent, structured the same way as its siblings: module field, presenter
   * getter, public inject, private helper.
   */
  private final class OrderSummaryComponentImpl implements OrderSummaryComponent {
    private OrderSummaryModule orderSummaryModule;

    private OrderSummaryComponentImpl(OrderSummaryModule orderSummaryModule) {
      this.orderSummaryModule = Preconditions.checkNotNull(orderSummaryModule);
    }

    private OrderSummaryPresenter getOrderSummaryPresenter() {
      // The two provider reads here and the one in the helper below are three get() calls that
      // resolve to two cached objects.
      return OrderSummaryModule_GetPresenterFactory.proxyGetPresenter(orderSummaryModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(OrderSummaryActivity orderSummaryActivity) {
      injectOrderSummaryActivity(orderSummaryActivity);
    }

    /**
     * Leaves the activity with a presenter, a progress-bar handler and the shared
     * PreferenceManager. Nothing else on the activity is set by this component.
     */
    private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
      OrderSummaryActivity_MembersInjector.injectMPresenter(instance, getOrderSummaryPresenter());
      OrderSummaryActivity_MembersInjector.injectMProgressBarHandler(instance, OrderSummaryModule_GetProgressBarFactory.proxyGetProgressBar(orderSummaryModule));
      OrderSummaryActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Cart activity subcomponent. It is separate from the cart fragment one, with its own module,
   * presenter and injector types.
   */
  private final class CartActivityComponentImpl implements CartActivityComponent {
    private CartActivityModule cartActivityModule;

    private CartActivityComponentImpl(CartActivityModule cartActivityModule) {
      this.cartActivityModule = Preconditions.checkNotNull(cartActivityModule);
    }

    private CartActivityPresenter getCartActivityPresenter() {
      // Uses CartActivityModule's factory, so the cart activity's presenter comes from a different
      // module method than the cart fragment's.
      return CartActivityModule_GetPresenterFactory.proxyGetPresenter(cartActivityModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(CartActivity cartActivity) {
      injectCartActivity(cartActivity);
    }

    /**
     * Writes the same three kinds of field as CartFragment's helper, but through CartActivity's
     * injector, so the two cart screens' fields are set independently.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
      CartActivity_MembersInjector.injectMPresenter(instance, getCartActivityPresenter());
      CartActivity_MembersInjector.injectMProgressBarHandler(instance, CartActivityModule_GetProgressBarFactory.proxyGetProgressBar(cartActivityModule));
      CartActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Address-book subcomponent, one of the twenty that inject all three fields.
   */
  private final class AddressBookComponentImpl implements AddressBookComponent {
    private AddressBookModule addressBookModule;

    private AddressBookComponentImpl(AddressBookModule addressBookModule) {
      this.addressBookModule = Preconditions.checkNotNull(addressBookModule);
    }

    private AddressBookPresenter getAddressBookPresenter() {
      // Supplies the shared RestService and PreferenceManager, so address data fetched or stored
      // here goes through the same objects the edit-address screen receives.
      return AddressBookModule_GetPresenterFactory.proxyGetPresenter(addressBookModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(AddressBookActivity addressBookActivity) {
      injectAddressBookActivity(addressBookActivity);
    }

    /**
     * Each injection calls the module's progress-bar method anew, so the handler is not shared
     * with other screens unless the module itself returns a shared one.
     */
    private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
      AddressBookActivity_MembersInjector.injectMPresenter(instance, getAddressBookPresenter());
      AddressBookActivity_MembersInjector.injectMProgressBarHandler(instance, AddressBookModule_GetProgressBarFactory.proxyGetProgressBar(addressBookModule));
      AddressBookActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Personal-details subcomponent, created per plus(PersonalDetailModule) call.
   */
  private final class PersonalDetailComponentImpl implements PersonalDetailComponent {
    private PersonalDetailModule personalDetailModule;

    private PersonalDetailComponentImpl(PersonalDetailModule personalDetailModule) {
      this.personalDetailModule = Preconditions.checkNotNull(personalDetailModule);
    }

    private PersonalDetailPresenter getPersonalDetailPresenter() {
      // The presenter argument list is identical across all subcomponents: the screen's own
      // module, then the RestService, then the PreferenceManager.
      return PersonalDetailModule_GetPresenterFactory.proxyGetPresenter(personalDetailModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(PersonalDetailActivity personalDetailActivity) {
      injectPersonalDetailActivity(personalDetailActivity);
    }

    /**
     * Completes the activity's wiring in one pass. Calling inject again overwrites all three
     * fields with freshly requested values.
     */
    private PersonalDetailActivity injectPersonalDetailActivity(PersonalDetailActivity instance) {
      PersonalDetailActivity_MembersInjector.injectMPresenter(instance, getPersonalDetailPresenter());
      PersonalDetailActivity_MembersInjector.injectMProgressBarHandler(instance, PersonalDetailModule_GetProgressBarFactory.proxyGetProgressBar(personalDetailModule));
      PersonalDetailActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Coupon subcomponent. The module is checked for null on construction, so plus(null-valued
   * CouponModule variable) fails before any injection.
   */
  private final class CouponComponentImpl implements CouponComponent {
    private CouponModule couponModule;

    private CouponComponentImpl(CouponModule couponModule) {
      this.couponModule = Preconditions.checkNotNull(couponModule);
    }

    private CouponPresenter getCouponPresenter() {
      // The cached RestService passed here is the one built from the NetModule given to the
      // Builder, and it stays fixed for this component's lifetime.
      return CouponModule_GetPresenterFactory.proxyGetPresenter(couponModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(CouponActivity couponActivity) {
      injectCouponActivity(couponActivity);
    }

    /**
     * Like the other three-field helpers, the preference field is filled from the root provider,
     * never from the coupon module.
     */
    private CouponActivity injectCouponActivity(CouponActivity instance) {
      CouponActivity_MembersInjector.injectMPresenter(instance, getCouponPresenter());
      CouponActivity_MembersInjector.injectMProgressBarHandler(instance, CouponModule_GetProgressBarFactory.proxyGetProgressBar(couponModule));
      CouponActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Recent-reservations activity subcomponent. Unlike the reservation fragment's subcomponent, it
   * does inject the PreferenceManager.
   */
  private final class RecentReservationComponentImpl implements RecentReservationComponent {
    private RecentReservationModule recentReservationModule;

    private RecentReservationComponentImpl(RecentReservationModule recentReservationModule) {
      this.recentReservationModule = Preconditions.checkNotNull(recentReservationModule);
    }

    private RecentReservationPresenter getRecentReservationPresenter() {
      // The factory proxy is a static call, so no factory object is kept per subcomponent; only
      // the module field persists between injections.
      return RecentReservationModule_GetPresenterFactory.proxyGetPresenter(recentReservationModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(RecentReservationActivity recentReservationActivity) {
      injectRecentReservationActivity(recentReservationActivity);
    }

    /**
     * Injects three fields, in contrast to ReservationComponentImpl's two, so this activity
     * receives the shared PreferenceManager directly.
     */
    private RecentReservationActivity injectRecentReservationActivity(RecentReservationActivity instance) {
      RecentReservationActivity_MembersInjector.injectMPresenter(instance, getRecentReservationPresenter());
      RecentReservationActivity_MembersInjector.injectMProgressBarHandler(instance, RecentReservationModule_GetProgressBarFactory.proxyGetProgressBar(recentReservationModule));
      RecentReservationActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Edit-address subcomponent. It shares the same cached RestService and PreferenceManager with
   * the address-book screen.
   */
  private final class EditAddressComponentImpl implements EditAddressComponent {
    private EditAddressModule editAddressModule;

    private EditAddressComponentImpl(EditAddressModule editAddressModule) {
      this.editAddressModule = Preconditions.checkNotNull(editAddressModule);
    }

    private EditAddressPresenter getEditAddressPresenter() {
      // Each call returns whatever the module's presenter method produces, given the screen module
      // and the two cached objects.
      return EditAddressModule_GetPresenterFactory.proxyGetPresenter(editAddressModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(EditAddressActivity editAddressActivity) {
      injectEditAddressActivity(editAddressActivity);
    }

    /**
     * Overwrites any earlier values of the three fields. Injecting twice simply replaces the
     * presenter and the handler with new ones from the module.
     */
    private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
      EditAddressActivity_MembersInjector.injectMPresenter(instance, getEditAddressPresenter());
      EditAddressActivity_MembersInjector.injectMProgressBarHandler(instance, EditAddressModule_GetProgressBarFactory.proxyGetProgressBar(editAddressModule));
      EditAddressActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Last of the 21 subcomponents, for completing a reservation, wired like the other activity
   * subcomponents.
   */
  private final class CompleteReservationComponentImpl implements CompleteReservationComponent {
    private CompleteReservationModule completeReservationModule;

    private CompleteReservationComponentImpl(CompleteReservationModule completeReservationModule) {
      this.completeReservationModule = Preconditions.checkNotNull(completeReservationModule);
    }

    private CompleteReservationPresenter getCompleteReservationPresenter() {
      // If this is the first screen injected after build(), these two get() calls are where the
      // RestService and PreferenceManager are first created.
      return CompleteReservationModule_GetPresenterFactory.proxyGetPresenter(completeReservationModule, DaggerAppComponent.this.getRestServiceProvider.get(), DaggerAppComponent.this.getSharedPrefsProvider.get());
    }


    @Override
    public void inject(CompleteReservationActivity completeReservationActivity) {
      injectCompleteReservationActivity(completeReservationActivity);
    }

    /**
     * Finishes with the preference field. That get() always returns the object already cached
     * while the presenter was built a line earlier.
     */
    private CompleteReservationActivity injectCompleteReservationActivity(CompleteReservationActivity instance) {
      CompleteReservationActivity_MembersInjector.injectMPresenter(instance, getCompleteReservationPresenter());
      CompleteReservationActivity_MembersInjector.injectMProgressBarHandler(instance, CompleteReservationModule_GetProgressBarFactory.proxyGetProgressBar(completeReservationModule));
      CompleteReservationActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getSharedPrefsProvider.get());
      return instance;
    }
  }
}
