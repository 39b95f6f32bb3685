/*
 * Supplies a ProgressBarHandler from CartActivityModule: get goes through provideInstance to
 * proxyGetProgressBar, which calls getProgressBar with no other dependencies.
 */
package com.android.dosa.module.activity.cart;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartActivityModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final CartActivityModule module;

  public CartActivityModule_GetProgressBarFactory(CartActivityModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(CartActivityModule module) {
    return proxyGetProgressBar(module);
  }

  public static CartActivityModule_GetProgressBarFactory create(CartActivityModule module) {
    // Wraps the module only; no handler is made until get is called.
    return new CartActivityModule_GetProgressBarFactory(module);
  }

  /**
   * A null from getProgressBar raises NullPointerException with the message below instead of being
   * returned to the caller.
   */
  public static ProgressBarHandler proxyGetProgressBar(CartActivityModule instance) {
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
