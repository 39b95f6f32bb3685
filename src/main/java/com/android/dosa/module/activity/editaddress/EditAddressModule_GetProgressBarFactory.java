/*
 * Supplies a ProgressBarHandler from EditAddressModule.getProgressBar whenever get() is called. No
 * input is taken beyond the module and no result is cached, so each call reaches the module again.
 */
package com.android.dosa.module.activity.editaddress;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAddressModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final EditAddressModule module;

  public EditAddressModule_GetProgressBarFactory(EditAddressModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(EditAddressModule module) {
    return proxyGetProgressBar(module);
  }

  public static EditAddressModule_GetProgressBarFactory create(EditAddressModule module) {
    return new EditAddressModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(EditAddressModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
