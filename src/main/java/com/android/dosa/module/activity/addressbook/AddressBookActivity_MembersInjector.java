/*
 * Fills the three injectable fields of an AddressBookActivity from Dagger providers. injectMembers
 * asks each provider for a value on every call and hands it to a static setter. The static setters
 * can also be called on their own with values already in hand. They assign the fields directly, so
 * those fields must be reachable from this package.
 */
package com.android.dosa.module.activity.addressbook;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  private final Provider<AddressBookPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AddressBookActivity_MembersInjector(Provider<AddressBookPresenter> mPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AddressBookActivity> create(Provider<AddressBookPresenter> mPresenterProvider, Provider<ProgressBarHandler> mProgressBarHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new AddressBookActivity_MembersInjector(mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * No null check is made: whatever value is passed, including null, is stored as is.
   */
  public static void injectMPresenter(AddressBookActivity instance, AddressBookPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(AddressBookActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(AddressBookActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
