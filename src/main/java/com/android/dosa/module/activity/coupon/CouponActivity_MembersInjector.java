/*
 * Fills the injectable fields of a CouponActivity from three Dagger providers that are captured
 * once at construction. Each injectMembers call pulls one value from every provider and writes it
 * straight into the matching activity field: presenter first, then progress bar handler, then
 * preference manager. The static inject methods each hold a single assignment, so callers that
 * already have the values can use them without going through the providers.
 */
package com.android.dosa.module.activity.coupon;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<CouponPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CouponActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  /**
   * Fields are assigned directly rather than through setters. The three target fields on
   * CouponActivity must therefore stay non-private and visible from this package, and renaming any
   * of them breaks this class.
   */
  @Override
  public void injectMembers(CouponActivity instance) {
    // Each provider's get() runs once per injectMembers call. Whether that yields a shared or a
    // new object is up to the provider passed to the constructor.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(CouponActivity instance, CouponPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      CouponActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      CouponActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
