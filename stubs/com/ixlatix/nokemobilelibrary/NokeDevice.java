// Stand-in for the Bluetooth lock hardware as seen through the lock maker's library
// (com.ixlatix.nokemobilelibrary, which cannot be had): a handle on one of the virtual devices in
// VirtualNokeDevice, driven by NokeBluetoothService. Only the members the app calls.
package com.ixlatix.nokemobilelibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A lock, fob or keypad the app has added or the scan has seen. */
public class NokeDevice {
    /** connectionState values, as the app's NokeDevice.getConnectionStateEnum() reads them. */
    public static final int DISCONNECTED = 0;
    public static final int DISCOVERED = 1;
    public static final int CONNECTING = 2;
    public static final int CONNECTED = 3;
    public static final int UNLOCKED = 5;

    private final String name;
    private final String mac;
    private volatile String session;
    private volatile String hardwareVersion = "";
    private volatile int connectionState = DISCONNECTED;
    private volatile int battery;
    private volatile int rssi = -127;
    /** Recent signal readings, newest last; the app averages them. */
    private final List<Integer> rssiArray = new CopyOnWriteArrayList<>();
    private volatile String offlineKey;
    private volatile String offlineUnlockCmd;
    private volatile boolean added;
    private volatile Map<String, String> diagnostics = Collections.emptyMap();

    public NokeDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() { return name; }
    public String getMac() { return mac; }
    /** Hex session the device gave on connecting; null while not connected. */
    public String getSession() { return session; }
    public String getHardwareVersion() { return hardwareVersion; }
    public int getConnectionState() { return connectionState; }
    /** Battery in millivolts, as read on the last sighting or connection. */
    public int getBattery() { return battery; }
    public int getRssi() { return rssi; }
    public List<Integer> getRssiArray() { return rssiArray; }
    /** What the device reported on connecting: lockState, ledState, temperature, batteryVoltage, wiredVoltage. */
    public Map<String, String> getDiagnostics() { return diagnostics; }
    public boolean isAdded() { return added; }
    public void setAdded(boolean added) { this.added = added; }
    public String getOfflineKey() { return offlineKey; }
    public void setOfflineKey(String offlineKey) { this.offlineKey = offlineKey; }
    public String getOfflineUnlockCmd() { return offlineUnlockCmd; }
    public void setOfflineUnlockCmd(String offlineUnlockCmd) { this.offlineUnlockCmd = offlineUnlockCmd; }

    /** Unlocks with offlineKey and offlineUnlockCmd; the result arrives through the service's listener. */
    public void offlineUnlock() { NokeBluetoothService.INSTANCE.offlineUnlock(this, false); }

    /** Unlocks with offlineKey and the scheduled unlock command in offlineUnlockCmd. */
    public void scheduledOfflineUnlock() { NokeBluetoothService.INSTANCE.offlineUnlock(this, true); }

    /** Sends the cloud's commands; the result arrives through the service's listener. */
    public void sendCommands(ArrayList<String> commands) { NokeBluetoothService.INSTANCE.sendCommands(this, commands); }

    void setSession(String session) { this.session = session; }
    void setHardwareVersion(String hardwareVersion) { this.hardwareVersion = hardwareVersion; }
    void setConnectionState(int connectionState) { this.connectionState = connectionState; }
    void setBattery(int battery) { this.battery = battery; }
    void setDiagnostics(Map<String, String> diagnostics) { this.diagnostics = diagnostics; }

    void addRssi(int value) {
        rssi = value;
        rssiArray.add(value);
        while (rssiArray.size() > 10) rssiArray.remove(0);
    }

    @Override
    public String toString() { return "NokeDevice(" + name + ", " + mac + ", state " + connectionState + ")"; }
}
