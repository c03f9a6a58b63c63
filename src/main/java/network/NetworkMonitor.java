/*
 * Holds the ConnectivityManager and the Network it watches; callers set capabilities and then call
 * refresh to recompute online.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Watches one network's capabilities and whether it reaches the internet. */
public class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final Network network;
    public NetworkCapabilities capabilities;
    public boolean online;

    public NetworkMonitor(ConnectivityManager connectivityManager, Network network) {
        this.connectivityManager = connectivityManager;
        this.network = network;
    }

    /** Re-derives online from the current capabilities. */
    public void refresh() {
        // Null capabilities count as offline; otherwise the internet capability alone decides, so
        // online is true whenever the network has it.
        online = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
