/*
 * Produces a CouponPresenter for Dagger by asking a CouponModule for one, passing a RestService
 * and a PreferenceManager taken from providers. get() delegates to provideInstance, which resolves
 * both providers on every call and hands the values to proxyGetPresenter; that method rejects a
 * null result. No instance is cached here, so each get() reaches the module again.
 */
package com.android.dosa.module.activity.coupon;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_GetPresenterFactory implements Factory<CouponPresenter> {
  private final CouponModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CouponModule_GetPresenterFactory(
      CouponModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CouponPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static CouponPresenter provideInstance(
      CouponModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Java evaluates arguments left to right, so the RestService provider is resolved before the
    // PreferenceManager provider.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static CouponModule_GetPresenterFactory create(
      CouponModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CouponModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static CouponPresenter proxyGetPresenter(
      CouponModule instance, RestService restService, PreferenceManager preferenceManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting null reach the activity.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
