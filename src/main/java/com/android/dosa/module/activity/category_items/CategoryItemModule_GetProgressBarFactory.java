/*
 * Supplies a ProgressBarHandler by calling CategoryItemModule.getProgressBar. get() passes to
 * provideInstance, which passes to proxyGetProgressBar. The module is called again on every get(),
 * and nothing is cached.
 */
package com.android.dosa.module.activity.category_items;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryItemModule_GetProgressBarFactory
    implements Factory<ProgressBarHandler> {
  private final CategoryItemModule module;

  public CategoryItemModule_GetProgressBarFactory(CategoryItemModule module) {
    this.module = module;
  }

  @Override
  public ProgressBarHandler get() {
    return provideInstance(module);
  }

  public static ProgressBarHandler provideInstance(CategoryItemModule module) {
    return proxyGetProgressBar(module);
  }

  public static CategoryItemModule_GetProgressBarFactory create(CategoryItemModule module) {
    return new CategoryItemModule_GetProgressBarFactory(module);
  }

  public static ProgressBarHandler proxyGetProgressBar(CategoryItemModule instance) {
    // A null from getProgressBar ends in a NullPointerException with this message instead of a
    // null handler being returned.
    return Preconditions.checkNotNull(
        instance.getProgressBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
