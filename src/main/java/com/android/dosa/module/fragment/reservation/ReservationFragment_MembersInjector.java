/*
 * Sets the presenter and progress bar handler fields of a ReservationFragment from two stored
 * providers. injectMembers resolves each provider and passes the value to a static method that
 * assigns the field directly. Those static methods also accept values supplied by hand.
 */
package com.android.dosa.module.fragment.reservation;

import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationFragment_MembersInjector
    implements MembersInjector<ReservationFragment> {
  private final Provider<ReservationPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  public ReservationFragment_MembersInjector(
      Provider<ReservationPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
  }

  public static MembersInjector<ReservationFragment> create(
      Provider<ReservationPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider) {
    return new ReservationFragment_MembersInjector(mPresenterProvider, mProgressBarHandlerProvider);
  }

  @Override
  public void injectMembers(ReservationFragment instance) {
    // The presenter is resolved and set before the handler. A failure in the first provider leaves
    // both fields unset. Each call asks the providers again.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
  }

  public static void injectMPresenter(
      ReservationFragment instance, ReservationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      ReservationFragment instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }
}
