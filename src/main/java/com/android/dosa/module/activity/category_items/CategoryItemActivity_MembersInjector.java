/*
 * Fills the presenter, progress bar handler and preference manager fields of a
 * CategoryItemActivity that already exists, taking each value from its own Provider. The three
 * providers are fixed at construction, and every injectMembers call asks each of them again, so
 * the providers decide whether the activity gets a fresh object or a shared one. The static inject
 * methods each write one field and can also be called on their own when only one dependency needs
 * setting.
 */
package com.android.dosa.module.activity.category_items;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryItemActivity_MembersInjector implements MembersInjector<CategoryItemActivity> {
  private final Provider<CategoryItemPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CategoryItemActivity_MembersInjector(
      Provider<CategoryItemPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CategoryItemActivity> create(
      Provider<CategoryItemPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CategoryItemActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CategoryItemActivity instance) {
    // Fields are filled in a fixed order: presenter, then progress bar handler, then preferences.
    // If a provider throws, the fields after it stay unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(
      CategoryItemActivity instance, CategoryItemPresenter mPresenter) {
    // This writes the activity's field directly, so that field must be visible within this
    // package. The value is not checked for null here.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      CategoryItemActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      CategoryItemActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
