/*
 * Supplies a ProgressBarHandler from the AccountModule's getProgressBar. get, provideInstance and
 * proxyGetProgressBar form a straight call chain with no further dependencies.
 */
package com.android.dosa.module.fragment.account;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final AccountModule module;

  public AccountModule_GetProgressBarFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(AccountModule module) {
    return proxyGetProgressBar(module);
  }

  public static AccountModule_GetProgressBarFactory create(AccountModule module) {
    return new AccountModule_GetProgressBarFactory(module);
  }

  /**
   * The module is asked afresh on each call, and a null handler throws a NullPointerException here
   * before it can reach the fragment.
   */
  public static ProgressBarHandler proxyGetProgressBar(AccountModule instance) {
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
