/*
 * Supplies a ProgressBarHandler from CompleteReservationModule.getProgressBar. get(),
 * provideInstance and proxyGetProgressBar each forward to the next. The module's method runs again
 * on every get() call, because nothing is stored between calls.
 */
package com.android.dosa.module.activity.complete_reservation;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteReservationModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final CompleteReservationModule module;

  public CompleteReservationModule_GetProgressBarFactory(CompleteReservationModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(CompleteReservationModule module) {
    return proxyGetProgressBar(module);
  }

  public static CompleteReservationModule_GetProgressBarFactory create(
      CompleteReservationModule module) {
    return new CompleteReservationModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(CompleteReservationModule instance) {
    // A null from the module becomes a NullPointerException with this message, so a null handler
    // is never returned.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
