/*
 * Fills three fields of a MyOrdersActivity with a presenter, a progress-bar handler and a
 * preference manager, each taken from a Dagger provider. create makes the injector from one
 * provider per field. On every injectMembers call, each provider supplies an object, and a static
 * inject method assigns it straight into the activity. The activity must be injected before it
 * reads these fields, since nothing sets them beforehand.
 */
package com.android.dosa.module.activity.myorders;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersActivity_MembersInjector implements MembersInjector<MyOrdersActivity> {
  /**
   * All three providers live as long as the injector and are asked again on every injection, so
   * sharing of objects depends on each provider's scoping.
   */
  private final Provider<MyOrdersPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MyOrdersActivity_MembersInjector(
      Provider<MyOrdersPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MyOrdersActivity> create(
      Provider<MyOrdersPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MyOrdersActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MyOrdersActivity instance) {
    // Fields are set presenter first, then progress bar, then preferences; a provider that throws
    // leaves every later field unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(
      MyOrdersActivity instance, MyOrdersPresenter mPresenter) {
    // Direct assignment only works while the activity field stays reachable from this package, so
    // it cannot be made private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      MyOrdersActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      MyOrdersActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
