/*
 * Builds the AddressBookPresenter for Dagger. get passes the module and both providers to
 * provideInstance, which resolves a RestService and a PreferenceManager. It then hands them to the
 * module's getPresenter through proxyGetPresenter, where a null result is rejected.
 */
package com.android.dosa.module.activity.addressbook;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookModule_GetPresenterFactory implements Factory<AddressBookPresenter> {
  private final AddressBookModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AddressBookModule_GetPresenterFactory(AddressBookModule module, Provider<RestService> restServiceProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AddressBookPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  /**
   * The RestService provider is asked before the PreferenceManager provider, and both are asked on
   * every call, so any caching depends on the providers themselves.
   */
  public static AddressBookPresenter provideInstance(AddressBookModule module, Provider<RestService> restServiceProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static AddressBookModule_GetPresenterFactory create(AddressBookModule module, Provider<RestService> restServiceProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new AddressBookModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  /**
   * Can be called directly with already resolved arguments; throws NullPointerException with the
   * given message if getPresenter returns null.
   */
  public static AddressBookPresenter proxyGetPresenter(AddressBookModule instance, RestService restService, PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(instance.getPresenter(restService, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
