/*
 * Supplies a NokeDeviceController. It resolves a Context from the stored provider and hands it to
 * AppModule.INSTANCE.provideNokeDeviceController; the static method also serves callers that
 * already have a Context.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNokeDeviceControllerFactory implements Factory<NokeDeviceController> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNokeDeviceControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NokeDeviceController get() {
    // The Context provider is consulted on each call, so each request goes through the module
    // again rather than through a value kept here.
    return provideNokeDeviceController(contextProvider.get());
  }

  public static AppModule_ProvideNokeDeviceControllerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNokeDeviceControllerFactory(contextProvider);
  }

  public static NokeDeviceController provideNokeDeviceController(Context context) {
    // A null from the module ends in an exception here, so injection sites can rely on a non-null
    // controller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNokeDeviceController(context));
  }
}
