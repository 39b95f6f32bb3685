/*
 * Builds the CartActivityPresenter for Dagger. get forwards the module and both providers to
 * provideInstance, which resolves a RestService and a PreferenceManager. It then passes them to
 * the module's getPresenter by way of proxyGetPresenter, where a null result is rejected.
 */
package com.android.dosa.module.activity.cart;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartActivityModule_GetPresenterFactory implements Factory<CartActivityPresenter> {
  private final CartActivityModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Holds the providers rather than their values, so nothing is resolved until get is called.
   */
  public CartActivityModule_GetPresenterFactory(CartActivityModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CartActivityPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static CartActivityPresenter provideInstance(CartActivityModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // RestService is resolved before PreferenceManager, anew on each call; whether the same
    // objects come back is up to the providers.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static CartActivityModule_GetPresenterFactory create(CartActivityModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CartActivityModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  /**
   * Throws NullPointerException with the given message if getPresenter returns null.
   */
  public static CartActivityPresenter proxyGetPresenter(CartActivityModule instance,
      RestService restService, PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(instance.getPresenter(restService, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
