/*
 * Supplies a ProgressBarHandler by calling the module's getProgressBar, which takes no other
 * dependencies. get(), provideInstance and proxyGetProgressBar form one chain that ends in a null
 * check.
 */
package com.android.dosa.module.activity.place_order;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link ProgressBarHandler}.
 * @see PlaceOderModule#getProgressBar()
 */
public final class PlaceOderModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final PlaceOderModule module;

  public PlaceOderModule_GetProgressBarFactory(PlaceOderModule module) {
    this.module = module;
  }

  /**
   * The module is called again on every request, because this factory keeps no instance of its
   * own.
   */
  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(PlaceOderModule module) {
    return proxyGetProgressBar(module);
  }

  public static PlaceOderModule_GetProgressBarFactory create(PlaceOderModule module) {
    return new PlaceOderModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(PlaceOderModule instance) {
    // A null from getProgressBar becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.getProgressBar(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
