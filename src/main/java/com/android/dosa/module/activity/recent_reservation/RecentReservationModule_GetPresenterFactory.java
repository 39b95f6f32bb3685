/*
 * Produces a RecentReservationPresenter by taking a RestService and a PreferenceManager from their
 * providers and passing them to the module's getPresenter. get() delegates to provideInstance,
 * which resolves the providers, and then to proxyGetPresenter, which calls the module and rejects
 * a null result. The static entry points work without a factory instance.
 */
package com.android.dosa.module.activity.recent_reservation;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link RecentReservationPresenter}.
 * @see RecentReservationModule#getPresenter(RestService, PreferenceManager)
 */
public final class RecentReservationModule_GetPresenterFactory
    implements Factory<RecentReservationPresenter> {
  private final RecentReservationModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RecentReservationModule_GetPresenterFactory(
      RecentReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Each call resolves both providers and calls the module afresh, because the factory itself
   * stores no presenter.
   */
  @Override
  public RecentReservationPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static RecentReservationPresenter provideInstance(
      RecentReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The rest service is resolved before the preference manager, since Java evaluates arguments
    // from left to right. If that first provider throws, the second is never asked.
    return proxyGetPresenter(
        module,
        restServiceProvider.get(),
        preferenceManagerProvider.get());
  }

  public static RecentReservationModule_GetPresenterFactory create(
      RecentReservationModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RecentReservationModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static RecentReservationPresenter proxyGetPresenter(
      RecentReservationModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // A null from the module turns into a NullPointerException carrying this message, so callers
    // of this factory never see a null presenter.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
