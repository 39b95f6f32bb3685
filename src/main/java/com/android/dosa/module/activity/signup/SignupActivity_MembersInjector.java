/*
 * Fills a SignupActivity's presenter, progress bar handler and preference manager from three
 * providers given at construction. injectMembers fetches one value per provider and passes it to a
 * static setter for that field. Those setters can also be called alone to fill one field.
 */
package com.android.dosa.module.activity.signup;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The three final providers are this injector's only state, so it can inject many activities. Each
 * injection queries the providers anew.
 */
public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<SignupPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SignupActivity_MembersInjector(
      Provider<SignupPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<SignupPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SignupActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(SignupActivity instance, SignupPresenter mPresenter) {
    // This is a direct write with no null check, so it compiles only because the activity's field
    // is visible within this package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      SignupActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      SignupActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
