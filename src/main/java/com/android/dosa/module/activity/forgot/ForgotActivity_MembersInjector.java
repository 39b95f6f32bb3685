/*
 * Fills three fields of a ForgotActivity with objects taken from Dagger providers: a presenter, a
 * progress-bar handler and a preference manager. A component builds the injector through create,
 * passing one provider per field. Each injectMembers call then asks every provider for an object
 * and hands it to the matching static inject method, which writes the field directly. The activity
 * has to be injected before it touches these fields, because they stay unset until then.
 */
package com.android.dosa.module.activity.forgot;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
  /**
   * The providers are kept for the injector's lifetime and asked again on every injection, so
   * whether objects are shared depends on each provider's scoping.
   */
  private final Provider<ForgotPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ForgotActivity_MembersInjector(
      Provider<ForgotPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ForgotActivity> create(
      Provider<ForgotPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ForgotActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ForgotActivity instance) {
    // Fields are filled in the order presenter, progress bar, preferences; if a provider throws,
    // the fields after it stay unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(
      ForgotActivity instance, ForgotPresenter mPresenter) {
    // Plain assignment requires the field to be reachable from this package, so it cannot be
    // private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      ForgotActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      ForgotActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
