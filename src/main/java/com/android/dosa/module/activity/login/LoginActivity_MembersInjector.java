/*
 * Fills three fields of a LoginActivity with a presenter, a progress-bar handler and a preference
 * manager, each drawn from a Dagger provider. create builds the injector from one provider per
 * field. injectMembers asks each provider for an object and passes it to a static inject method
 * that assigns the field. Until injection has run, these fields are unset, so the activity must be
 * injected before using them.
 */
package com.android.dosa.module.activity.login;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The providers are held for the injector's whole life and queried again on each injection;
   * whether objects repeat depends on how each provider is scoped.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LoginActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The order is presenter, then progress bar, then preferences; an exception from one provider
    // leaves the later fields unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(
      LoginActivity instance, LoginPresenter mPresenter) {
    // Assigning directly means the activity field must be visible within this package rather than
    // private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      LoginActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      LoginActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
