/*
 * Supplies the RestService from NetModule to Dagger: get goes through provideInstance to
 * proxyGetRestService, which calls the module's getRestService and rejects a null result with a
 * NullPointerException.
 */
package com.android.dosa.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_GetRestServiceFactory implements Factory<RestService> {
  private final NetModule module;

  public NetModule_GetRestServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public RestService get() {
    return provideInstance(module);
  }

  public static RestService provideInstance(NetModule module) {
    return proxyGetRestService(module);
  }

  public static NetModule_GetRestServiceFactory create(NetModule module) {
    return new NetModule_GetRestServiceFactory(module);
  }

  /**
   * A null from getRestService fails here, when the service is requested, rather than later where
   * it is used.
   */
  public static RestService proxyGetRestService(NetModule instance) {
    return Preconditions.checkNotNull(instance.getRestService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
