/*
 * Supplies a ConnectedFobCache from NetworkModule.INSTANCE.provideConnectedFobCache, which takes
 * no inputs, so the factory needs no providers.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.storagesmartentry.fobs.common.ConnectedFobCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideConnectedFobCacheFactory implements Factory<ConnectedFobCache> {
  @Override
  public ConnectedFobCache get() {
    return provideConnectedFobCache();
  }

  public static NetworkModule_ProvideConnectedFobCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectedFobCache provideConnectedFobCache() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConnectedFobCache());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so every caller
   * shares one field-less factory built lazily.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideConnectedFobCacheFactory INSTANCE = new NetworkModule_ProvideConnectedFobCacheFactory();
  }
}
