/*
 * Produces a ProgressBarHandler from the module's getProgressBar, which needs no dependencies of
 * its own. get(), provideInstance and proxyGetProgressBar are one delegation chain that ends in a
 * null check.
 */
package com.android.dosa.module.activity.recent_reservation;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link ProgressBarHandler}.
 * @see RecentReservationModule#getProgressBar()
 */
public final class RecentReservationModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final RecentReservationModule module;

  public RecentReservationModule_GetProgressBarFactory(RecentReservationModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so every request reaches the module's getProgressBar again.
   */
  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(RecentReservationModule module) {
    return proxyGetProgressBar(module);
  }

  public static RecentReservationModule_GetProgressBarFactory create(
      RecentReservationModule module) {
    return new RecentReservationModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(RecentReservationModule instance) {
    // If getProgressBar returns null, checkNotNull throws NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(
        instance.getProgressBar(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
