/*
 * Builds UseCaseErrorMapper objects for Dagger by asking the stored Context provider for a Context
 * on each get() call and passing it to the constructor, with create and newInstance as static
 * entry points.
 */
package com.ixlatix.storagesmartentry.common.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseErrorMapper_Factory implements Factory<UseCaseErrorMapper> {
  private final Provider<Context> contextProvider;

  public UseCaseErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UseCaseErrorMapper get() {
    return newInstance(contextProvider.get());
  }

  public static UseCaseErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new UseCaseErrorMapper_Factory(contextProvider);
  }

  public static UseCaseErrorMapper newInstance(Context context) {
    return new UseCaseErrorMapper(context);
  }
}
