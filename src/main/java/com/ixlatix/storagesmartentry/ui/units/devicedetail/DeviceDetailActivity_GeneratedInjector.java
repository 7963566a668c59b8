/*
 * Declares the injection method for the members of a DeviceDetailActivity.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail;

public interface DeviceDetailActivity_GeneratedInjector {
  void injectDeviceDetailActivity(DeviceDetailActivity deviceDetailActivity);
}
