/*
 * Fills the three injectable fields of an OrderSummaryActivity (presenter, progress bar handler,
 * preference manager) from the providers it was built with. Each injectMembers call asks every
 * provider for a value anew, so whether the activity gets a shared or a fresh object depends on
 * how each provider is scoped. The static inject methods each set one field and can be called
 * without building an injector.
 */
package com.android.dosa.module.activity.ordersummary;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSummaryActivity_MembersInjector implements MembersInjector<OrderSummaryActivity> {
  private final Provider<OrderSummaryPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public OrderSummaryActivity_MembersInjector(Provider<OrderSummaryPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<OrderSummaryActivity> create(
      Provider<OrderSummaryPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Same as calling the constructor, and it adds no null checks, so a null provider only fails
    // later when injectMembers calls get on it.
    return new OrderSummaryActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(OrderSummaryActivity instance) {
    // Fields are set in a fixed order: presenter, then progress bar handler, then preferences. If
    // a provider throws, the fields after it stay unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(OrderSummaryActivity instance,
      OrderSummaryPresenter mPresenter) {
    // Writes straight to the field, so the activity field must stay visible to this package for
    // this to compile.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(OrderSummaryActivity instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(OrderSummaryActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
