/*
 * Supplies ForgotPresenter objects to Dagger by calling ForgotModule.getPresenter with a
 * RestService and a PreferenceManager taken from providers. get delegates to provideInstance,
 * which resolves both dependencies and passes them to proxyGetPresenter. That method runs the
 * module method and checks its result. Nothing is cached here, so every get call runs the module
 * method again.
 */
package com.android.dosa.module.activity.forgot;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotModule_GetPresenterFactory
    implements Factory<ForgotPresenter> {
  private final ForgotModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ForgotModule_GetPresenterFactory(
      ForgotModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ForgotPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static ForgotPresenter provideInstance(
      ForgotModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Both providers are resolved before the module method runs, the rest service first.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static ForgotModule_GetPresenterFactory create(
      ForgotModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ForgotModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  public static ForgotPresenter proxyGetPresenter(
      ForgotModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // If the module returns null, this throws NullPointerException with the message below, so the
    // activity never receives a null presenter.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
