/*
 * Creates MyOrdersPresenter objects for Dagger by calling MyOrdersModule.getPresenter with a
 * RestService and a PreferenceManager supplied by providers. get forwards to provideInstance,
 * which resolves both dependencies and passes them to proxyGetPresenter. That method invokes the
 * module and validates its result. The factory stores no instance, so each get call runs the
 * module method again.
 */
package com.android.dosa.module.activity.myorders;

import com.android.dosa.api.RestService;
import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrdersModule_GetPresenterFactory
    implements Factory<MyOrdersPresenter> {
  private final MyOrdersModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MyOrdersModule_GetPresenterFactory(
      MyOrdersModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MyOrdersPresenter get() {
    return provideInstance(module, restServiceProvider, preferenceManagerProvider);
  }

  public static MyOrdersPresenter provideInstance(
      MyOrdersModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // The rest service is obtained before the preference manager, and both are obtained before the
    // module method is invoked.
    return proxyGetPresenter(module, restServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static MyOrdersModule_GetPresenterFactory create(
      MyOrdersModule module,
      Provider<RestService> restServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MyOrdersModule_GetPresenterFactory(module, restServiceProvider, preferenceManagerProvider);
  }

  public static MyOrdersPresenter proxyGetPresenter(
      MyOrdersModule instance,
      RestService restService,
      PreferenceManager preferenceManager) {
    // A null presenter from the module stops here with NullPointerException and this message, so a
    // null is never injected.
    return Preconditions.checkNotNull(
        instance.getPresenter(restService, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
