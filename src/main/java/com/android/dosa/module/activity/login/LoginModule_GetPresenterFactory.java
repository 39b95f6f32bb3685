/*
 * Builds LoginPresenter objects for Dagger through LoginModule.getPresenter, feeding it a
 * RestService and a PreferenceManager obtained from providers. get goes to provideInstance, which
 * resolves both dependencies and passes them to proxyGetPresenter. That method calls the module
 * and checks its result. No instance is kept, so every get call runs the module method anew.
 */
package com.android.dosa.module.activity.login;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_GetPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LoginModule_GetPresenterFactory(
      LoginModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static LoginPresenter provideInstance(
      LoginModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The rest-service provider is resolved before the preference provider, and both before the
    // module is called.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static LoginModule_GetPresenterFactory create(
      LoginModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LoginModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  public static LoginPresenter proxyGetPresenter(
      LoginModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // A null result from the module fails here with NullPointerException and this message rather
    // than being injected.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
