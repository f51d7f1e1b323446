/*
 * Runs the plug-in's Battery and NetworkSignal calls the way a Unity script would, on a device
 * that Robolectric fakes. It sets the activity Unity would hand over, then feeds in a battery
 * reading, an active Wi-Fi network and a joined Wi-Fi connection. Each result is then printed,
 * with no assertions, so the run only shows the values. The telephony report comes after init, so
 * the level it triggers has a game object and method to go to.
 */
package jp.co.talvovia.ksp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import jp.co.talvovia.ksp.batteryplugin.Battery;
import jp.co.talvovia.ksp.phonesignalstrength.NetworkSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

// The example: does Unity's part on a device that Robolectric plays, and prints what each call
// gives. Run it with: mvn test -Dtest=UnityExample
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void playUnity() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Battery and NetworkSignal are built with no context, so this static field is what ties
		// them to the Robolectric activity; it must be set before they are called.
		UnityPlayer.currentActivity = activity;
		Context context = activity.getApplicationContext();

		// The device: battery at 80 and charging, on Wi-Fi at -70 dBm.
		context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 80)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		// TYPE_WIFI makes Wi-Fi the active network, which the tests read as signal state 2.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// Wi-Fi has to be switched on and joined, with supplicant state COMPLETED, before
		// checkWifi gives true; -70 dBm lies in the -61 to -80 band, so level 3.
		wifi.setWifiEnabled(true);
		android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setRssi(-70);
		shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
		shadowOf(wifi).setConnectionInfo(info);

		// Unity's part: new AndroidJavaObject(...) and Call(...).
		Battery battery = new Battery();
		System.out.println("batteryLevel() = " + battery.batteryLevel());
		System.out.println("batteryState() = " + battery.batteryState());
		NetworkSignal signal = new NetworkSignal();
		System.out.println("checkConnect() = " + signal.checkConnect());
		System.out.println("checkWifi() = " + signal.checkWifi());
		// With the stub UnityPlayer, each level sent to this receiver and method shows up as a
		// printed UnitySendMessage line.
		signal.init("SignalReceiver", "OnSignalLevel");

		// The telephony service reports a signal strength; the level goes to Unity.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.setSignalStrength(new SignalStrength());
		System.out.println("getSignalLevel() = " + signal.getSignalLevel());
		System.out.println("getSignalState() = " + signal.getSignalState());
	}
}
