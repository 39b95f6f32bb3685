/*
 * Supplies an ImageUtils to Dagger: get, provideInstance and proxyGetImageUtils form one call
 * chain that ends in the AppModule's getImageUtils, asked again on each request.
 */
package com.android.dosa.module.application;

import com.android.dosa.utils.ImageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetImageUtilsFactory implements Factory<ImageUtils> {
  private final AppModule module;

  public AppModule_GetImageUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageUtils get() {
    return provideInstance(module);
  }

  public static ImageUtils provideInstance(AppModule module) {
    return proxyGetImageUtils(module);
  }

  public static AppModule_GetImageUtilsFactory create(AppModule module) {
    return new AppModule_GetImageUtilsFactory(module);
  }

  /**
   * When getImageUtils returns null, checkNotNull throws a NullPointerException carrying the given
   * message instead of passing null on.
   */
  public static ImageUtils proxyGetImageUtils(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getImageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
