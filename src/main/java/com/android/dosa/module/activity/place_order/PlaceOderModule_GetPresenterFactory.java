/*
 * Builds a PlaceOderPresenter by resolving a RestService and a PreferenceManager from their
 * providers and passing both to the module's getPresenter. get() runs through provideInstance and
 * proxyGetPresenter, and the last of these refuses a null result. The static methods let a caller
 * build a presenter without holding a factory instance.
 */
package com.android.dosa.module.activity.place_order;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link PlaceOderPresenter}.
 * @see PlaceOderModule#getPresenter(RestService, PreferenceManager)
 */
public final class PlaceOderModule_GetPresenterFactory
    implements Factory<PlaceOderPresenter> {
  private final PlaceOderModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PlaceOderModule_GetPresenterFactory(
      PlaceOderModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Nothing is cached here: every call resolves both providers and invokes the module again. Two
   * calls therefore mean two getPresenter calls, and whether they return the same object depends
   * only on the module.
   */
  @Override
  public PlaceOderPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static PlaceOderPresenter provideInstance(
      PlaceOderModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Java evaluates arguments left to right, so the rest service provider is asked before the
    // preference manager provider.
    return proxyGetPresenter(
        module,
        restServiceProvider.get(),
        preferenceManagerProvider.get());
  }

  public static PlaceOderModule_GetPresenterFactory create(
      PlaceOderModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PlaceOderModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static PlaceOderPresenter proxyGetPresenter(
      PlaceOderModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message if getPresenter
    // returns null, so this factory never hands out a null presenter.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
