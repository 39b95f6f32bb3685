/*
 * Supplies a ProgressBarHandler from the ReservationModule's getProgressBar. get passes through
 * provideInstance to proxyGetProgressBar, which calls the module and refuses a null result.
 */
package com.android.dosa.module.fragment.reservation;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final ReservationModule module;

  public ReservationModule_GetProgressBarFactory(ReservationModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(ReservationModule module) {
    return proxyGetProgressBar(module);
  }

  public static ReservationModule_GetProgressBarFactory create(ReservationModule module) {
    return new ReservationModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(ReservationModule module) {
    // The module is asked on each get, and a null return throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
