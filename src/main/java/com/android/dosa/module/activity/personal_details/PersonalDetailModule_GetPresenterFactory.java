/*
 * Creates a PersonalDetailPresenter through PersonalDetailModule.getPresenter, given a RestService
 * and a PreferenceManager taken from providers. get calls provideInstance, which resolves both
 * providers and forwards the values to proxyGetPresenter for the module call and its null check.
 * No presenter is stored, so each get call goes back to the module.
 */
package com.android.dosa.module.activity.personal_details;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalDetailModule_GetPresenterFactory implements Factory<PersonalDetailPresenter> {
  private final PersonalDetailModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PersonalDetailModule_GetPresenterFactory(PersonalDetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PersonalDetailPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static PersonalDetailPresenter provideInstance(PersonalDetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The rest service provider is resolved before the preference provider, and both are resolved
    // on every call.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static PersonalDetailModule_GetPresenterFactory create(PersonalDetailModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PersonalDetailModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static PersonalDetailPresenter proxyGetPresenter(PersonalDetailModule instance,
      RestService restService, PreferenceManager preferenceManager) {
    // A null from the module's getPresenter is rejected with a NullPointerException carrying this
    // message instead of being returned.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
