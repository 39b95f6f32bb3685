/*
 * Fills three fields of an existing CartFragment: its presenter, progress bar handler and
 * preference manager. injectMembers takes one value from each provider and passes it to the
 * matching static setter, always in presenter, progress bar, preferences order. The setters can
 * also be called directly with prepared values, skipping the providers.
 */
package com.android.dosa.module.fragment.cart;

import com.android.dosa.utils.PreferenceManager;
import com.android.dosa.utils.ProgressBarHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  /**
   * Each provider is queried once per injectMembers call, so sharing or freshness of the objects
   * depends on the provider given at construction.
   */
  private final Provider<CartPresenter> mPresenterProvider;

  private final Provider<ProgressBarHandler> mProgressBarHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CartFragment_MembersInjector(Provider<CartPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProgressBarHandlerProvider = mProgressBarHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<CartPresenter> mPresenterProvider,
      Provider<ProgressBarHandler> mProgressBarHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CartFragment_MembersInjector(mPresenterProvider, mProgressBarHandlerProvider, preferenceManagerProvider);
  }

  /**
   * The fragment must already be constructed, and repeated calls replace whatever the three fields
   * held before.
   */
  @Override
  public void injectMembers(CartFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProgressBarHandler(instance, mProgressBarHandlerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Assigns the field directly from outside CartFragment, which needs mPresenter to be at least
   * package-visible.
   */
  public static void injectMPresenter(CartFragment instance, CartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMProgressBarHandler(CartFragment instance,
      ProgressBarHandler mProgressBarHandler) {
    instance.mProgressBarHandler = mProgressBarHandler;
  }

  public static void injectPreferenceManager(CartFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
