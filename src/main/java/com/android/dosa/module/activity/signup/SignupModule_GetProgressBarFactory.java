/*
 * Supplies a ProgressBarHandler from the module's dependency-free getProgressBar. get(),
 * provideInstance and proxyGetProgressBar form a single delegation chain ending in a null check.
 */
package com.android.dosa.module.activity.signup;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link ProgressBarHandler}.
 * @see SignupModule#getProgressBar()
 */
public final class SignupModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final SignupModule module;

  public SignupModule_GetProgressBarFactory(SignupModule module) {
    this.module = module;
  }

  /**
   * The module is asked again for every request, because this factory keeps nothing between calls.
   */
  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(SignupModule module) {
    return proxyGetProgressBar(module);
  }

  public static SignupModule_GetProgressBarFactory create(SignupModule module) {
    return new SignupModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(SignupModule instance) {
    // A null from getProgressBar becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getProgressBar(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
