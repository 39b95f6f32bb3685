/*
 * Supplies a ReservationPresenter by handing a RestService and a PreferenceManager, both resolved
 * from providers, to the ReservationModule's getPresenter. get goes through provideInstance, which
 * resolves the providers, and then through proxyGetPresenter, which makes the module call and
 * checks the result. create and the constructor only store the module and providers.
 */
package com.android.dosa.module.fragment.reservation;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationModule_GetPresenterFactory implements Factory<ReservationPresenter> {
  private final ReservationModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ReservationModule_GetPresenterFactory(
      ReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ReservationPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static ReservationPresenter provideInstance(
      ReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Both providers are resolved on every call, the RestService first, before the module is
    // asked, so no presenter is kept between calls here.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static ReservationModule_GetPresenterFactory create(
      ReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ReservationModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static ReservationPresenter proxyGetPresenter(
      ReservationModule module, RestService restService, PreferenceManager preferenceManager) {
    // A null from getPresenter raises a NullPointerException with this message rather than
    // reaching the fragment.
    return Preconditions.checkNotNull(
        module.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
