/*
 * Supplies a ProgressBarHandler by asking the HomeModule's getProgressBar. get, provideInstance
 * and proxyGetProgressBar form a chain of calls, and the last step rejects a null result.
 */
package com.android.dosa.module.fragment.home;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final HomeModule module;

  public HomeModule_GetProgressBarFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(HomeModule module) {
    return proxyGetProgressBar(module);
  }

  public static HomeModule_GetProgressBarFactory create(HomeModule module) {
    return new HomeModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(HomeModule module) {
    // Throws a NullPointerException with this message if getProgressBar returns null. The method
    // is called again on every get.
    return Preconditions.checkNotNull(
        module.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
