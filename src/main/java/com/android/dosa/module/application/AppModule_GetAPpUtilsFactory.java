/*
 * Supplies an AppUtils to Dagger: get passes the held AppModule through provideInstance to
 * proxyGetAPpUtils, which calls the module's getAPpUtils on every request.
 */
package com.android.dosa.module.application;

import com.android.dosa.utils.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAPpUtilsFactory implements Factory<AppUtils> {
  private final AppModule module;

  public AppModule_GetAPpUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppUtils get() {
    return provideInstance(module);
  }

  public static AppUtils provideInstance(AppModule module) {
    return proxyGetAPpUtils(module);
  }

  public static AppModule_GetAPpUtilsFactory create(AppModule module) {
    return new AppModule_GetAPpUtilsFactory(module);
  }

  /**
   * A null from getAPpUtils makes checkNotNull throw a NullPointerException with this message, so
   * callers of get never receive null.
   */
  public static AppUtils proxyGetAPpUtils(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getAPpUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
