/*
 * Supplies a ProgressBarHandler by calling getProgressBar on the held OrderSummaryModule on every
 * get, with no other dependencies and no caching of its own.
 */
package com.android.dosa.module.activity.ordersummary;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSummaryModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final OrderSummaryModule module;

  public OrderSummaryModule_GetProgressBarFactory(OrderSummaryModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(OrderSummaryModule module) {
    return proxyGetProgressBar(module);
  }

  public static OrderSummaryModule_GetProgressBarFactory create(OrderSummaryModule module) {
    return new OrderSummaryModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(OrderSummaryModule instance) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
