/*
 * Supplies the PreferenceManager to Dagger by calling the AppModule's getSharedPrefs each time get
 * runs. The call is routed through provideInstance and proxyGetSharedPrefs, and no other
 * dependency is needed.
 */
package com.android.dosa.module.application;

import com.android.dosa.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSharedPrefsFactory implements Factory<PreferenceManager> {
  private final AppModule module;

  public AppModule_GetSharedPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferenceManager get() {
    return provideInstance(module);
  }

  public static PreferenceManager provideInstance(AppModule module) {
    return proxyGetSharedPrefs(module);
  }

  public static AppModule_GetSharedPrefsFactory create(AppModule module) {
    return new AppModule_GetSharedPrefsFactory(module);
  }

  /**
   * A null preference manager from the module is turned into a NullPointerException with this
   * message, so no injected field ends up null through this path.
   */
  public static PreferenceManager proxyGetSharedPrefs(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
