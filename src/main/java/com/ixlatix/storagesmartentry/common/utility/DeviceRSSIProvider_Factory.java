/*
 * Makes DeviceRSSIProvider objects for Dagger from a single NokeDeviceController provider that is
 * only queried when get() runs; newInstance constructs one directly from a controller the caller
 * already has.
 */
package com.ixlatix.storagesmartentry.common.utility;

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRSSIProvider_Factory implements Factory<DeviceRSSIProvider> {
  private final Provider<NokeDeviceController> deviceControllerProvider;

  public DeviceRSSIProvider_Factory(Provider<NokeDeviceController> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public DeviceRSSIProvider get() {
    // Each call constructs a new DeviceRSSIProvider around the controller the provider returns at
    // that moment.
    return newInstance(deviceControllerProvider.get());
  }

  public static DeviceRSSIProvider_Factory create(
      Provider<NokeDeviceController> deviceControllerProvider) {
    return new DeviceRSSIProvider_Factory(deviceControllerProvider);
  }

  public static DeviceRSSIProvider newInstance(NokeDeviceController deviceController) {
    return new DeviceRSSIProvider(deviceController);
  }
}
