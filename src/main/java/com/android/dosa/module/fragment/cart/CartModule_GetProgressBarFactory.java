/*
 * Supplies a ProgressBarHandler from the CartModule's getProgressBar through get, provideInstance
 * and proxyGetProgressBar, with no other inputs.
 */
package com.android.dosa.module.fragment.cart;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final CartModule module;

  public CartModule_GetProgressBarFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(CartModule module) {
    return proxyGetProgressBar(module);
  }

  public static CartModule_GetProgressBarFactory create(CartModule module) {
    return new CartModule_GetProgressBarFactory(module);
  }

  /**
   * The module method runs on every request, and a null result becomes a NullPointerException here
   * rather than a null handler in the fragment.
   */
  public static ProgressBarHandler proxyGetProgressBar(CartModule instance) {
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
