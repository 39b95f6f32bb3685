/*
 * Provides ProgressBarHandler objects to Dagger by calling LoginModule.getProgressBar on each get,
 * without dependencies or caching. get routes through provideInstance to proxyGetProgressBar.
 */
package com.android.dosa.module.activity.login;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final LoginModule module;

  public LoginModule_GetProgressBarFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(LoginModule module) {
    return proxyGetProgressBar(module);
  }

  public static LoginModule_GetProgressBarFactory create(LoginModule module) {
    return new LoginModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(LoginModule instance) {
    // If getProgressBar returns null, this throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
