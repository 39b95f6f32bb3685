/*
 * Creates a SignupPresenter from a RestService and a PreferenceManager taken from their providers
 * and passed to the module's getPresenter. get() goes through provideInstance to resolve the
 * providers and through proxyGetPresenter to call the module and refuse null. The static methods
 * work without keeping a factory.
 */
package com.android.dosa.module.activity.signup;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link SignupPresenter}.
 * @see SignupModule#getPresenter(RestService, PreferenceManager)
 */
public final class SignupModule_GetPresenterFactory
    implements Factory<SignupPresenter> {
  private final SignupModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SignupModule_GetPresenterFactory(
      SignupModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Holds no presenter between calls, so each get() resolves both providers and invokes the module
   * again.
   */
  @Override
  public SignupPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static SignupPresenter provideInstance(
      SignupModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Left-to-right argument evaluation means the rest service is obtained before the preference
    // manager.
    return proxyGetPresenter(
        module,
        restServiceProvider.get(),
        preferenceManagerProvider.get());
  }

  public static SignupModule_GetPresenterFactory create(
      SignupModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SignupModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static SignupPresenter proxyGetPresenter(
      SignupModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // Throws NullPointerException with this message when getPresenter returns null, so a null
    // presenter never leaves this factory.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
