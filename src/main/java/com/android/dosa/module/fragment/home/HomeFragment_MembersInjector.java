/*
 * Sets three fields on a HomeFragment (its presenter, progress bar handler and preference manager)
 * from stored providers. injectMembers asks each provider for a value and passes it to a matching
 * static method, which assigns the field directly. Those static methods can also be called on
 * their own with values already in hand.
 */
package com.android.dosa.module.fragment.home;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new HomeFragment_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is asked once per injectMembers call, in the order presenter, progress bar
    // handler, preference manager. If one provider throws, the fields after it stay unset. Whether
    // fragments share an instance depends on the provider, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(HomeFragment instance, HomePresenter mPresenter) {
    // Assigns straight to the field, so HomeFragment must expose it to this package. A null
    // argument is stored with no check.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(HomeFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(HomeFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
