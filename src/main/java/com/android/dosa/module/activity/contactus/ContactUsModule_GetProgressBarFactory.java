/*
 * Supplies a ProgressBarHandler from ContactUsModule.getProgressBar by passing get() through
 * provideInstance to proxyGetProgressBar. No value is kept, so the module is called once per
 * get().
 */
package com.android.dosa.module.activity.contactus;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsModule_GetProgressBarFactory implements Factory<ProgressBarHandler> {
  private final ContactUsModule module;

  public ContactUsModule_GetProgressBarFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(ContactUsModule module) {
    return proxyGetProgressBar(module);
  }

  public static ContactUsModule_GetProgressBarFactory create(ContactUsModule module) {
    return new ContactUsModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(ContactUsModule instance) {
    // A null result from getProgressBar throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
