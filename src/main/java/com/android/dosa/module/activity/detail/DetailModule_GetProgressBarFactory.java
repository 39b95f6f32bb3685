/*
 * Returns the ProgressBarHandler that DetailModule.getProgressBar gives back, asking the module
 * again on every get() call and keeping nothing.
 */
package com.android.dosa.module.activity.detail;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final DetailModule module;

  public DetailModule_GetProgressBarFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(DetailModule module) {
    return proxyGetProgressBar(module);
  }

  public static DetailModule_GetProgressBarFactory create(DetailModule module) {
    return new DetailModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(DetailModule instance) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
