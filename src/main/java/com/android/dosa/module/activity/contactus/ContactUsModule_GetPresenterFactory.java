/*
 * Produces a ContactUsPresenter by giving a RestService and a PreferenceManager to
 * ContactUsModule.getPresenter. get() goes through provideInstance, which reads both providers,
 * and then through proxyGetPresenter, which calls the module and rejects null. Nothing is cached,
 * so each get() repeats the whole chain.
 */
package com.android.dosa.module.activity.contactus;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_GetPresenterFactory implements Factory<ContactUsPresenter> {
  private final ContactUsModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ContactUsModule_GetPresenterFactory(
      ContactUsModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ContactUsPresenter get() {
    // The only state is the module and the two providers passed in at construction.
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static ContactUsPresenter provideInstance(
      ContactUsModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The rest service provider is read before the preference manager provider, following Java's
    // left-to-right argument order.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static ContactUsModule_GetPresenterFactory create(
      ContactUsModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ContactUsModule_GetPresenterFactory(
        module, restServiceProvider, preferenceManagerProvider);
  }

  public static ContactUsPresenter proxyGetPresenter(
      ContactUsModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // no null presenter is returned.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
