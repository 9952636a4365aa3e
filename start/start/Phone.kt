package start

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The phone's radios as Robolectric's shadows hold them, set the way a phone would be: on a Wi-Fi network
 * (name, band, internet), Bluetooth and location on, Wi-Fi networks in range. The start command and the
 * tests use it; the app reads them through the Android APIs.
 */
object Phone {
    /**
     * The phone joins the Wi-Fi network ssid on the frequency mhz (2437: 2.4 GHz, 5180: 5 GHz), as after picking it in
     * settings; an empty ssid: a network whose name the phone does not give the app (WifiManager.UNKNOWN_SSID).
     */
    @JvmStatic
    fun joinWifi(app: Application, ssid: String, mhz: Int = 2437) {
        val wifi = app.getSystemService(WifiManager::class.java)
        wifi.isWifiEnabled = true
        // A phone with Wi-Fi on answers a scan with a list (the shadow's default is null).
        if (wifi.scanResults == null) shadowOf(wifi).setScanResults(emptyList())
        val info = ShadowWifiInfo.newInstance()
        if (ssid.isNotEmpty()) shadowOf(info).setSSID(ssid)
        shadowOf(info).setFrequency(mhz)
        shadowOf(wifi).setConnectionInfo(info)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // What Android tells the apps when the phone has joined a network (and the requests waiting for one).
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, network))
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** Bluetooth and location (GPS) are switched on. */
    @JvmStatic
    fun radiosOn(app: Application) {
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        val location = app.getSystemService(LocationManager::class.java)
        shadowOf(location).setLocationEnabled(true)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** A Wi-Fi network comes into range (a device's pairing hotspot); the phone's scan results list it. */
    @JvmStatic
    fun wifiInRange(app: Application, ssid: String) {
        val wifi = app.getSystemService(WifiManager::class.java)
        val result = ScanResult()
        @Suppress("DEPRECATION")
        result.SSID = ssid
        shadowOf(wifi).setScanResults(wifi.scanResults.orEmpty() + result)
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
    }

    /**
     * The phone has Google's push service (stubs' PushService): the line that Play services' library adds to the app's
     * manifest, so that Firebase, when it starts, finds the service among its components.
     */
    @JvmStatic
    fun pushService() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).services
            .first { it.name == com.google.firebase.components.ComponentDiscoveryService::class.java.name }
            .metaData.putString("com.google.firebase.components:" + com.google.firebase.iid.PushService::class.java.name, "com.google.firebase.components.ComponentRegistrar")
    }
}
