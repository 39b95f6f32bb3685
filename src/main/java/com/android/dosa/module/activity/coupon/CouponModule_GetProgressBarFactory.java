/*
 * Supplies a ProgressBarHandler by calling getProgressBar on the held CouponModule each time get()
 * runs, with no other inputs and no caching.
 */
package com.android.dosa.module.activity.coupon;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final CouponModule module;

  public CouponModule_GetProgressBarFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(CouponModule module) {
    return proxyGetProgressBar(module);
  }

  public static CouponModule_GetProgressBarFactory create(CouponModule module) {
    return new CouponModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(CouponModule instance) {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
