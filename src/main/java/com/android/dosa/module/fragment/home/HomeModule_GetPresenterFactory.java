/*
 * Supplies a HomePresenter by calling the module's getPresenter with a RestService and a
 * PreferenceManager taken from providers. get delegates to provideInstance, which resolves both
 * providers and passes the values to proxyGetPresenter. That method rejects a null presenter.
 * create and the constructor only store the module and providers.
 */
package com.android.dosa.module.fragment.home;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_GetPresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public HomeModule_GetPresenterFactory(
      HomeModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Every call resolves both providers again and asks the module for a new result, so this
    // factory holds no presenter of its own.
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static HomePresenter provideInstance(
      HomeModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static HomeModule_GetPresenterFactory create(
      HomeModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new HomeModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static HomePresenter proxyGetPresenter(
      HomeModule module, RestService restService, PreferenceManager preferenceManager) {
    // A null from getPresenter makes checkNotNull throw a NullPointerException with this message,
    // instead of passing null on to the fragment.
    return Preconditions.checkNotNull(
        module.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
