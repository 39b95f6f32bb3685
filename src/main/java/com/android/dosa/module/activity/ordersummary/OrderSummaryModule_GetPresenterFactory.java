/*
 * Builds an OrderSummaryPresenter by calling getPresenter on an OrderSummaryModule with a
 * RestService and a PreferenceManager. get passes the work to provideInstance, which resolves both
 * providers and hands the values to proxyGetPresenter, where the module's result is checked for
 * null. Nothing is cached here, so each get call reaches the module again.
 */
package com.android.dosa.module.activity.ordersummary;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSummaryModule_GetPresenterFactory implements Factory<OrderSummaryPresenter> {
  private final OrderSummaryModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public OrderSummaryModule_GetPresenterFactory(OrderSummaryModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public OrderSummaryPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static OrderSummaryPresenter provideInstance(OrderSummaryModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The rest service provider is asked before the preference provider, and both are resolved on
    // every call.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static OrderSummaryModule_GetPresenterFactory create(OrderSummaryModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new OrderSummaryModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static OrderSummaryPresenter proxyGetPresenter(OrderSummaryModule instance,
      RestService restService, PreferenceManager preferenceManager) {
    // A null from the module's getPresenter becomes a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
