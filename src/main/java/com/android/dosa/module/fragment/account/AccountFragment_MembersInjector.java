/*
 * Fills three fields of an already built AccountFragment: its presenter, progress bar handler and
 * preference manager. injectMembers asks each provider for one value and hands it to the matching
 * static setter, in presenter, progress bar, preferences order. The static setters can also be
 * called on their own with ready values, without going through the providers.
 */
package com.android.dosa.module.fragment.account;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether it hands back a new or a shared
   * object is decided by the provider, not here.
   */
  private final Provider<AccountPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> mPresenterProvider,
       Provider<ProgressBarHandler> mProgressBarHandlerProvider,
       Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AccountFragment_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  /**
   * The fragment must exist before this runs, and each call overwrites any values the three fields
   * already held.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the field directly from another class, so mPresenter on AccountFragment has to be
   * visible within this package and cannot be private.
   */
  public static void injectMPresenter(AccountFragment instance, AccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(AccountFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(AccountFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
