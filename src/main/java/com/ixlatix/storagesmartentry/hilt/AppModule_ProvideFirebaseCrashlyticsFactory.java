/*
 * Dagger factory for the FirebaseCrashlytics instance that AppModule provides. Both get() and the
 * static method ask AppModule on every call and throw if it returns null. The factory holds no
 * state, so create() hands out one shared instance.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static AppModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseCrashlytics());
  }

  /**
   * The holder class is initialised on the first create(), so the shared factory is built lazily,
   * and the class loader makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new AppModule_ProvideFirebaseCrashlyticsFactory();
  }
}
