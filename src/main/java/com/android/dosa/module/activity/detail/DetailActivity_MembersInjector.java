/*
 * Fills the injectable fields of a DetailActivity from a presenter provider, a progress bar
 * handler provider and a preference manager provider stored at construction. injectMembers
 * resolves each provider once per call and assigns the results in that fixed order through the
 * static inject methods. Those methods write the activity's fields directly, so they can also be
 * called on their own with values obtained elsewhere.
 */
package com.android.dosa.module.activity.detail;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DetailActivity_MembersInjector(
      Provider<DetailPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DetailActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  /**
   * Field writes bypass any setter logic in DetailActivity. Its mPresenter, mProgressBarHandler
   * and preferenceManager fields must remain non-private for these assignments to compile.
   */
  @Override
  public void injectMembers(DetailActivity instance) {
    // The providers are called in the same order as the assignments, so any side effect of
    // creating the presenter happens before the other two values are fetched.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(DetailActivity instance, DetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      DetailActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      DetailActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
