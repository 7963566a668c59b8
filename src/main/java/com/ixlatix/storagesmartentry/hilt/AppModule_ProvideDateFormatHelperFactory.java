/*
 * Supplies a DateFormatHelper from AppModule.INSTANCE. The module method takes no inputs, so the
 * factory holds no providers and a single shared factory object serves every request.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.helpers.DateFormatHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDateFormatHelperFactory implements Factory<DateFormatHelper> {
  @Override
  public DateFormatHelper get() {
    return provideDateFormatHelper();
  }

  public static AppModule_ProvideDateFormatHelperFactory create() {
    // Returns the holder's single instance instead of allocating a new factory. The nested holder
    // class is only initialised on first use, which makes the instance lazy.
    return InstanceHolder.INSTANCE;
  }

  public static DateFormatHelper provideDateFormatHelper() {
    // Each call still goes back to the module, so sharing the helper itself depends on the module,
    // not on this factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDateFormatHelper());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatHelperFactory INSTANCE = new AppModule_ProvideDateFormatHelperFactory();
  }
}
