/*
 * Creates a CompleteReservationPresenter from a RestService and a PreferenceManager by calling
 * CompleteReservationModule.getPresenter. The path runs get(), then provideInstance, which reads
 * both providers, then proxyGetPresenter, which calls the module and refuses a null result. The
 * factory keeps no result, so every get() calls the providers and the module again.
 */
package com.android.dosa.module.activity.complete_reservation;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteReservationModule_GetPresenterFactory
    implements Factory<CompleteReservationPresenter> {
  private final CompleteReservationModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CompleteReservationModule_GetPresenterFactory(
      CompleteReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CompleteReservationPresenter get() {
    // Each call goes through provideInstance, so there is one code path whether the factory is
    // used as an object or through its static methods.
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static CompleteReservationPresenter provideInstance(
      CompleteReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The arguments are evaluated left to right, so the rest service provider is read before the
    // preference provider.
    return proxyGetPresenter(
        module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static CompleteReservationModule_GetPresenterFactory create(
      CompleteReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CompleteReservationModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static CompleteReservationPresenter proxyGetPresenter(
      CompleteReservationModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // checkNotNull throws NullPointerException with this message when getPresenter returns null,
    // so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
