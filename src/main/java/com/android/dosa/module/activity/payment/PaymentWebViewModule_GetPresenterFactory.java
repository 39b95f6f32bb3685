/*
 * Produces a PaymentWebViewPresenter by passing a RestService and a PreferenceManager to
 * PaymentWebViewModule.getPresenter. get goes through provideInstance, which pulls one value from
 * each provider and passes them to proxyGetPresenter, where a null result is rejected. The factory
 * keeps no instance, so every get call asks the module for a presenter again.
 */
package com.android.dosa.module.activity.payment;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentWebViewModule_GetPresenterFactory implements Factory<PaymentWebViewPresenter> {
  private final PaymentWebViewModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PaymentWebViewModule_GetPresenterFactory(PaymentWebViewModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PaymentWebViewPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static PaymentWebViewPresenter provideInstance(PaymentWebViewModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Resolves the rest service first, then the preferences. Both providers are queried on each
    // call.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static PaymentWebViewModule_GetPresenterFactory create(PaymentWebViewModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PaymentWebViewModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static PaymentWebViewPresenter proxyGetPresenter(PaymentWebViewModule instance,
      RestService restService, PreferenceManager preferenceManager) {
    // If the module's getPresenter returns null, a NullPointerException with this message is
    // thrown rather than handing null to the caller.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
