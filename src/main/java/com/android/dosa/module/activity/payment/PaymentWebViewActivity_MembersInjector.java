/*
 * Sets the presenter, progress bar handler and preference manager fields of a
 * PaymentWebViewActivity from three providers held for the injector's lifetime. Every
 * injectMembers call resolves each provider again, so sharing between activities comes only from
 * the providers' own scoping. The static inject methods assign a single field each and are usable
 * on their own.
 */
package com.android.dosa.module.activity.payment;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentWebViewActivity_MembersInjector implements MembersInjector<PaymentWebViewActivity> {
  private final Provider<PaymentWebViewPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PaymentWebViewActivity_MembersInjector(Provider<PaymentWebViewPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PaymentWebViewActivity> create(
      Provider<PaymentWebViewPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Same as the constructor, with no null checks, so a null provider only surfaces as an
    // exception once injectMembers calls get on it.
    return new PaymentWebViewActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PaymentWebViewActivity instance) {
    // Order is presenter, progress bar handler, then preferences. An exception from one provider
    // leaves the later fields unassigned.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(PaymentWebViewActivity instance,
      PaymentWebViewPresenter mPresenter) {
    // A direct field write, so the activity's field has to remain reachable from this package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(PaymentWebViewActivity instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(PaymentWebViewActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
