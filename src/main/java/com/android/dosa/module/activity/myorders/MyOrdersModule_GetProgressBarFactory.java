/*
 * Provides ProgressBarHandler objects to Dagger by calling MyOrdersModule.getProgressBar on each
 * get, with no dependencies and nothing cached. get passes through provideInstance to
 * proxyGetProgressBar.
 */
package com.android.dosa.module.activity.myorders;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final MyOrdersModule module;

  public MyOrdersModule_GetProgressBarFactory(MyOrdersModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(MyOrdersModule module) {
    return proxyGetProgressBar(module);
  }

  public static MyOrdersModule_GetProgressBarFactory create(MyOrdersModule module) {
    return new MyOrdersModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(MyOrdersModule instance) {
    // A null returned by getProgressBar makes this throw NullPointerException with the message
    // below instead of reaching the activity.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
