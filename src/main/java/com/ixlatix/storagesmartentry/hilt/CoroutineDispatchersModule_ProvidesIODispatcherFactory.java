/*
 * Supplies the CoroutineDispatcher that CoroutineDispatchersModule.INSTANCE returns from
 * providesIODispatcher. There are no inputs, so one lazily created factory object is shared by
 * every caller.
 */
package com.ixlatix.storagesmartentry.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesIODispatcherFactory create() {
    // Hands back the single holder instance; the nested holder class is initialised on first
    // access, so nothing is allocated before then.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // Throws if the module returns null, so no injected dispatcher is ever null.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesIODispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvidesIODispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesIODispatcherFactory();
  }
}
