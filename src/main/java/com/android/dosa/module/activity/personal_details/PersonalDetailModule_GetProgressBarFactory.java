/*
 * Hands out a ProgressBarHandler by calling getProgressBar on the held PersonalDetailModule each
 * time get runs. It needs no other dependencies and keeps no instance of its own.
 */
package com.android.dosa.module.activity.personal_details;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final PersonalDetailModule module;

  public PersonalDetailModule_GetProgressBarFactory(PersonalDetailModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(PersonalDetailModule module) {
    return proxyGetProgressBar(module);
  }

  public static PersonalDetailModule_GetProgressBarFactory create(PersonalDetailModule module) {
    return new PersonalDetailModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(PersonalDetailModule instance) {
    // Throws a NullPointerException with this message when the module's getProgressBar returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
