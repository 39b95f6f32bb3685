/*
 * Populates a PersonalDetailActivity's presenter, progress bar handler and preference manager
 * fields from three providers stored at construction. On each injectMembers call every provider is
 * asked for a value again, so whether objects are shared depends on how those providers are
 * scoped. The static inject methods each assign one field and work without an injector instance.
 */
package com.android.dosa.module.activity.personal_details;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailActivity_MembersInjector implements MembersInjector<PersonalDetailActivity> {
  private final Provider<PersonalDetailPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PersonalDetailActivity_MembersInjector(
      Provider<PersonalDetailPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PersonalDetailActivity> create(
      Provider<PersonalDetailPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Same as calling the constructor. Providers are stored unchecked, so a null one fails only
    // when injectMembers calls get on it.
    return new PersonalDetailActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PersonalDetailActivity instance) {
    // The presenter is set first, then the progress bar handler, then preferences. A throwing
    // provider leaves the later fields unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(PersonalDetailActivity instance,
      PersonalDetailPresenter mPresenter) {
    // Assigns the field directly, which requires the activity's field to be accessible from this
    // package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(PersonalDetailActivity instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(PersonalDetailActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
