/*
 * Sets the presenter, progress bar handler and preference manager on a CompleteReservationActivity
 * that has already been created, taking each from a Provider held since construction.
 * injectMembers reads all three providers on every call and hands each value to a static setter
 * that writes one field. Whether two activities share an object depends on the provider. The
 * static setters can be used alone, for example to place one test object into the activity.
 */
package com.android.dosa.module.activity.complete_reservation;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteReservationActivity_MembersInjector implements MembersInjector<CompleteReservationActivity> {
  private final Provider<CompleteReservationPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CompleteReservationActivity_MembersInjector(
      Provider<CompleteReservationPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CompleteReservationActivity> create(
      Provider<CompleteReservationPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CompleteReservationActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CompleteReservationActivity instance) {
    // Injection runs in the order presenter, progress bar handler, preferences. An exception from
    // one provider leaves the later fields unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(
      CompleteReservationActivity instance, CompleteReservationPresenter mPresenter) {
    // This is a plain field assignment, so the activity's field cannot be private. No null check
    // is made, and the last call wins if this runs twice.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      CompleteReservationActivity instance, ProgressBarHandler mProgressBarHandler) {
    // This also runs without a null check and replaces any handler the activity already holds.
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      CompleteReservationActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
