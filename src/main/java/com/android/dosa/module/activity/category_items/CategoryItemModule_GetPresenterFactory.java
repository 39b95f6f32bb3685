/*
 * Builds a CategoryItemPresenter by passing a RestService and a PreferenceManager to
 * CategoryItemModule.getPresenter. get() calls provideInstance, which resolves both providers and
 * then calls proxyGetPresenter; that method calls the module and rejects a null result. Nothing is
 * cached, so each get() asks both providers and the module again.
 */
package com.android.dosa.module.activity.category_items;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryItemModule_GetPresenterFactory
    implements Factory<CategoryItemPresenter> {
  private final CategoryItemModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CategoryItemModule_GetPresenterFactory(
      CategoryItemModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CategoryItemPresenter get() {
    // The factory holds no state besides its three constructor arguments, so repeated get() calls
    // differ only in what the providers and the module return.
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static CategoryItemPresenter provideInstance(
      CategoryItemModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The rest service is fetched before the preference manager, because Java evaluates arguments
    // from left to right.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static CategoryItemModule_GetPresenterFactory create(
      CategoryItemModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CategoryItemModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static CategoryItemPresenter proxyGetPresenter(
      CategoryItemModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // If getPresenter returns null, Preconditions.checkNotNull throws NullPointerException with
    // this message, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
