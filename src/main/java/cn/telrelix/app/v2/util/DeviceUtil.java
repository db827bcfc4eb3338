/*
 * Supplies the device's IPv4 address to the network library through the DeviceAgent.DeviceAble
 * interface, from one shared instance. getIPAddress walks the system's network interfaces in the
 * order they are listed and skips any that are down or loopback. It returns the first IPv4 address
 * it meets and passes over IPv6 ones. A failure to read the interfaces ends in null, the same
 * result as finding no address.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;

import com.lang.common.retrofit.model.DeviceAgent;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * This device's details for the network layer (set through DeviceAgent.setDeviceAble).
 */
public class DeviceUtil implements DeviceAgent.DeviceAble {

    private static DeviceUtil mInstance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DeviceUtil() {
    }

    /**
     * The shared instance; the details do not depend on the screen asking.
     */
    public static DeviceUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DeviceUtil.class) {
                if (mInstance == null) {
                    mInstance = new DeviceUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * The IPv4 address of the first network interface that is up and not loopback; null when
     * there is none.
     */
    @Override
    public String getIPAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the system reports no interfaces at all.
            if (interfaces == null) {
                return null;
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // The system decides the interface order, so with both Wi-Fi and mobile data
                    // up, the address returned depends on which interface is listed first.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
            // the interfaces cannot be read
        }
        // Reached both when no interface has a matching address and after a SocketException.
        return null;
    }
}
