/*
 * Builds a CartPresenter for Dagger from a RestService and a PreferenceManager. The constructor
 * and create only keep the module and providers. Each get resolves both providers in
 * provideInstance and then lets proxyGetPresenter call the module's getPresenter with the two
 * values.
 */
package com.android.dosa.module.fragment.cart;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_GetPresenterFactory implements Factory<CartPresenter> {
  private final CartModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CartModule_GetPresenterFactory(CartModule module, Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CartPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  /**
   * The rest service is taken before the preference manager, and both are fetched again for every
   * presenter requested.
   */
  public static CartPresenter provideInstance(CartModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static CartModule_GetPresenterFactory create(CartModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CartModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  /**
   * If getPresenter returns null, checkNotNull throws a NullPointerException with this message
   * instead of returning it.
   */
  public static CartPresenter proxyGetPresenter(CartModule instance, RestService restService,
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
