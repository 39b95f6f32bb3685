/*
 * Supplies a ProgressBarHandler from AddressBookModule: get goes through provideInstance to
 * proxyGetProgressBar, which calls the module's getProgressBar with no other dependencies.
 */
package com.android.dosa.module.activity.addressbook;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final AddressBookModule module;

  public AddressBookModule_GetProgressBarFactory(AddressBookModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(AddressBookModule module) {
    return proxyGetProgressBar(module);
  }

  public static AddressBookModule_GetProgressBarFactory create(AddressBookModule module) {
    return new AddressBookModule_GetProgressBarFactory(module);
  }

  /**
   * A null from getProgressBar raises NullPointerException carrying the message below instead of
   * being returned.
   */
  public static ProgressBarHandler proxyGetProgressBar(AddressBookModule instance) {
    return Preconditions.checkNotNull(instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
