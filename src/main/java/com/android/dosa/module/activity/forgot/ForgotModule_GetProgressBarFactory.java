/*
 * Supplies ProgressBarHandler objects to Dagger by calling ForgotModule.getProgressBar on every
 * get, with no dependencies and no caching. get passes through provideInstance to
 * proxyGetProgressBar.
 */
package com.android.dosa.module.activity.forgot;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final ForgotModule module;

  public ForgotModule_GetProgressBarFactory(ForgotModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(ForgotModule module) {
    return proxyGetProgressBar(module);
  }

  public static ForgotModule_GetProgressBarFactory create(ForgotModule module) {
    return new ForgotModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(ForgotModule instance) {
    // A null from getProgressBar raises NullPointerException with this message instead of reaching
    // the activity's field.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
