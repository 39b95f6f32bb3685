/*
 * Injects a presenter, a progress bar handler and a preference manager into the fields of an
 * existing ContactUsActivity, each taken from its own Provider. The constructor stores the
 * providers. injectMembers reads all three on each call and passes each value to a static setter
 * that assigns one field. Whether the activity gets a new or a shared object is up to each
 * provider.
 */
package com.android.dosa.module.activity.contactus;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<ContactUsPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ContactUsActivity_MembersInjector(
      Provider<ContactUsPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<ContactUsPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ContactUsActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The order is presenter, progress bar handler, preferences. A provider that throws stops
    // injection, so the fields after it keep their previous values.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(
      ContactUsActivity instance, ContactUsPresenter mPresenter) {
    // The assignment is direct, so the field must be visible to this package. No null check is
    // done, and a repeated call overwrites the value.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      ContactUsActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      ContactUsActivity instance, PreferenceManager preferenceManager) {
    // The preference manager is set last, so it is the field left unset if an earlier provider
    // fails.
    instance.preferenceManager = preferenceManager;
  }
}
