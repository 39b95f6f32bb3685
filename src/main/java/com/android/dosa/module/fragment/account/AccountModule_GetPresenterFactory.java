/*
 * Builds an AccountPresenter for Dagger from a RestService and a PreferenceManager. The
 * constructor and create only store the module and the two providers; nothing is resolved until
 * get runs. get hands them to provideInstance, which resolves both providers and passes the values
 * to proxyGetPresenter, where the module's getPresenter does the building.
 */
package com.android.dosa.module.fragment.account;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_GetPresenterFactory implements Factory<AccountPresenter> {
  private final AccountModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AccountModule_GetPresenterFactory(AccountModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  /**
   * The providers are resolved in argument order, rest service first and then preferences, once
   * for each presenter requested.
   */
  public static AccountPresenter provideInstance(AccountModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static AccountModule_GetPresenterFactory create(AccountModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AccountModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  /**
   * A null presenter from getPresenter raises a NullPointerException with this message rather than
   * being returned to the injector.
   */
  public static AccountPresenter proxyGetPresenter(AccountModule instance, RestService restService,
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
