/*
 * Fills a PlaceOderActivity's presenter, progress bar handler and preference manager from three
 * providers passed in at construction. injectMembers asks each provider for a value and passes it
 * to a static per-field setter. Callers can also use those setters alone to set one field without
 * building an injector.
 */
package com.android.dosa.module.activity.place_order;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the three final providers, so one injector can serve any number of activities.
 * Each call asks the providers again instead of reusing values from an earlier call.
 */
public final class PlaceOderActivity_MembersInjector implements MembersInjector<PlaceOderActivity> {
  private final Provider<PlaceOderPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PlaceOderActivity_MembersInjector(
      Provider<PlaceOderPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PlaceOderActivity> create(
      Provider<PlaceOderPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PlaceOderActivity_MembersInjector(
        mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PlaceOderActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectMPresenter(
      PlaceOderActivity instance, PlaceOderPresenter mPresenter) {
    // This writes the field directly with no null check, so a null argument is stored as is. The
    // direct write compiles only because the activity's field is visible within this package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(
      PlaceOderActivity instance, ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(
      PlaceOderActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
