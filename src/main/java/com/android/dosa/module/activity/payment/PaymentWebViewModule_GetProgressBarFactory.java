/*
 * Returns a ProgressBarHandler from the held PaymentWebViewModule's getProgressBar on each get
 * call, with no dependencies and no stored instance.
 */
package com.android.dosa.module.activity.payment;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentWebViewModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final PaymentWebViewModule module;

  public PaymentWebViewModule_GetProgressBarFactory(PaymentWebViewModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(PaymentWebViewModule module) {
    return proxyGetProgressBar(module);
  }

  public static PaymentWebViewModule_GetProgressBarFactory create(PaymentWebViewModule module) {
    return new PaymentWebViewModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(PaymentWebViewModule instance) {
    // Turns a null from getProgressBar into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
