/*
 * Static holder of one DeviceAble: setDeviceAble replaces it, and getIPAddress delegates to it, or
 * returns null when none has been set.
 */
package com.lang.common.retrofit.model;

/**
 * Holds the device-information source of the running screen (the app's DeviceUtil), which the
 * network layer asks for the device's details.
 */
public class DeviceAgent {

    /** A source of device details. */
    public interface DeviceAble {
        /** The device's current IP address, or null when it has none. */
        String getIPAddress();
    }

    private static DeviceAble sDeviceAble;

    private DeviceAgent() {
    }

    public static void setDeviceAble(DeviceAble deviceAble) {
        sDeviceAble = deviceAble;
    }

    public static String getIPAddress() {
        // Read once into a local, so a concurrent setDeviceAble(null) between the null check and
        // the call can't cause a NullPointerException.
        DeviceAble deviceAble = sDeviceAble;
        return deviceAble == null ? null : deviceAble.getIPAddress();
    }
}
