/*
 * Builds an EditAddressPresenter by taking a RestService and a PreferenceManager from their
 * providers and calling EditAddressModule.getPresenter with them. get() passes the stored module
 * and providers to provideInstance, which resolves the providers and calls proxyGetPresenter; that
 * method fails fast on a null result. Every get() call resolves the providers and reaches the
 * module again, because nothing is cached.
 */
package com.android.dosa.module.activity.editaddress;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressModule_GetPresenterFactory implements Factory<EditAddressPresenter> {
  private final EditAddressModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public EditAddressModule_GetPresenterFactory(
      EditAddressModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public EditAddressPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static EditAddressPresenter provideInstance(
      EditAddressModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // With left-to-right argument evaluation, the RestService provider is resolved first and the
    // PreferenceManager provider second.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static EditAddressModule_GetPresenterFactory create(
      EditAddressModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new EditAddressModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  public static EditAddressPresenter proxyGetPresenter(
      EditAddressModule instance, RestService restService, PreferenceManager preferenceManager) {
    // A null from getPresenter throws a NullPointerException with this message, so the activity
    // never receives a null presenter through this factory.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
