/*
 * Fills a RecentReservationActivity's presenter, progress bar handler and preference manager from
 * providers fixed at construction. injectMembers pulls one value from each provider and hands it
 * to a static setter for that field. Other code can call those setters directly to fill a single
 * field without creating an injector.
 */
package com.android.dosa.module.activity.recent_reservation;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Apart from its three final providers the injector holds no state, so it can be reused across
 * activities. Providers are queried on each call, never remembered.
 */
public final class RecentReservationActivity_MembersInjector implements MembersInjector<RecentReservationActivity> {
  private final Provider<RecentReservationPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RecentReservationActivity_MembersInjector(
      Provider<RecentReservationPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<RecentReservationActivity> create(
      Provider<RecentReservationPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RecentReservationActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(RecentReservationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(
      RecentReservationActivity instance, RecentReservationPresenter mPresenter) {
    // No null check is made, so a null presenter is stored unchanged. The assignment relies on the
    // activity's field being accessible from this package, which means it cannot be private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      RecentReservationActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      RecentReservationActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
