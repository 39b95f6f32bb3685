/*
 * Creates a DetailPresenter by resolving a RestService and a PreferenceManager from their
 * providers and passing both to DetailModule.getPresenter. get() goes through provideInstance,
 * which fetches fresh provider values on each call, and then through proxyGetPresenter, which
 * enforces a non-null result. Nothing is stored between calls apart from the module and the two
 * providers.
 */
package com.android.dosa.module.activity.detail;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_GetPresenterFactory implements Factory<DetailPresenter> {
  private final DetailModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DetailModule_GetPresenterFactory(
      DetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DetailPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static DetailPresenter provideInstance(
      DetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The RestService provider is called before the PreferenceManager provider because arguments
    // are evaluated left to right.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static DetailModule_GetPresenterFactory create(
      DetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DetailModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  public static DetailPresenter proxyGetPresenter(
      DetailModule instance, RestService restService, PreferenceManager preferenceManager) {
    // A null presenter from the module is turned into a NullPointerException with this message at
    // creation time, rather than failing later inside the activity.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
