/*
 * Drives NetworkSignal through Robolectric's connectivity, Wi-Fi and telephony services and checks
 * two results: the level it reports and the state it sets, which is 0 for no network, 1 for mobile
 * and 2 for Wi-Fi. Each test first sets the active network. A signal-strength report then reaches
 * the plug-in, and the test reads both values back. The level sent to Unity is caught from the
 * stub's printed line. The band tests call the level functions directly at each band edge.
 */
package jp.co.talvovia.ksp.phonesignalstrength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetworkSignalTest {
	private Context context;
	private WifiManager wifi;
	private final NetworkSignal signal = new NetworkSignal();

	@Before
	public void startUnity() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		context = activity.getApplicationContext();
		wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * A negative type clears the active network, which stands for no connection; the subtype tells
	 * mobile kinds such as UMTS and LTE apart.
	 */
	private void network(int type, int subtype) {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
						NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
	}

	/**
	 * Wi-Fi is made the active network, switched on and joined with supplicant state COMPLETED at
	 * the given RSSI.
	 */
	private void wifiRssi(int rssi) {
		network(ConnectivityManager.TYPE_WIFI, 0);
		wifi.setWifiEnabled(true);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setRssi(rssi);
		shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
		shadowOf(wifi).setConnectionInfo(info);
	}

	// The telephony service's report; value is the GSM ASU or the CDMA dBm, text the pre-Android 10 toString().
	private void report(final boolean gsm, final int value, final String text) {
		// The subclass lets each test choose isGsm and the readings directly; one value serves as
		// both the GSM ASU and the CDMA dBm, so only the branch that isGsm picks matters.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.setSignalStrength(new SignalStrength() {
					@Override
					public boolean isGsm() {
						return gsm;
					}

					@Override
					public int getGsmSignalStrength() {
						return value;
					}

					@Override
					public int getCdmaDbm() {
						return value;
					}

					@Override
					public String toString() {
						return text;
					}
				});
	}

	private void assertSignal(int level, int state) {
		assertEquals("level", level, signal.getSignalLevel());
		assertEquals("state", state, signal.getSignalState());
	}

	@Test
	public void wifiReportSendsItsLevelToUnityAndNoNetworkKeepsIt() {
		wifiRssi(-70);
		signal.init("Receiver", "OnLevel");
		// The stub UnityPlayer prints each message, so stdout goes to a buffer to catch what
		// reached Unity and is put back in finally, even if the report throws.
		PrintStream out = System.out;
		ByteArrayOutputStream unity = new ByteArrayOutputStream();
		System.setOut(new PrintStream(unity, true));
		try {
			report(true, 0, "");
		} finally {
			System.setOut(out);
		}
		// On Wi-Fi the RSSI decides the level, not the GSM 0 in the report: -70 lies in the -61 to
		// -80 band, so level 3 and state 2.
		assertSignal(3, 2);
		assertEquals("UnitySendMessage Receiver.OnLevel: 3", unity.toString().trim());

		// With no network the report keeps the last level, 3, and only drops the state to 0.
		network(-1, 0);
		report(true, 0, "");
		assertSignal(3, 0);
	}

	@Test
	public void mobileReportsGiveAsuOnGsmRsrpOnLteAndKeepTheLevelOnCdma() {
		signal.init("Receiver", "OnLevel");
		network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS);
		// On UMTS the GSM ASU of 17 is passed on unchanged as the level, with state 1 for mobile.
		report(true, 17, "");
		assertSignal(17, 1);

		network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
		// From Android 10 on, the RSRP comes from the LTE cell report.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(),
						new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
						new CellSignalStrengthLte(-60, -110, -10, 30, 7, 0), new CellSignalStrengthNr()));
		// RSRP is the second constructor argument, -110, which lies in the -109 to -118 band, so
		// level 2.
		assertSignal(2, 1);
		// Before, from the text: gsm ber cdmaDbm cdmaEcio evdoDbm evdoEcio evdoSnr lteSS rsrp rsrq ...
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
		// The ninth number, the rsrp -100, lies in the -99 to -108 band, so level 3.
		report(true, 17, "SignalStrength: 17 0 -75 -90 -80 -100 5 20 -100 -10 30 7 gsm|lte");
		assertSignal(3, 1);

		// A CDMA report of -120 dBm leaves the level at 3.
		report(false, -120, "");
		assertSignal(3, 1);
	}

	@Test
	public void checkConnectIsTrueOnAnyNetworkAndResetsWithoutOne() {
		signal.init("Receiver", "OnLevel");
		network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS);
		report(true, 17, "");
		assertTrue(signal.checkConnect());
		assertSignal(17, 1);
		network(ConnectivityManager.TYPE_WIFI, 0);
		assertTrue(signal.checkConnect());
		// Checking again on Wi-Fi moves the state to 2 but keeps the mobile level of 17; losing
		// the network resets both to 0.
		assertSignal(17, 2);

		network(-1, 0);
		assertFalse(signal.checkConnect());
		assertSignal(0, 0);
	}

	@Test
	public void checkWifiFollowsWhetherWifiIsOnAndJoined() {
		wifiRssi(-50);
		assertTrue(signal.checkWifi());
		assertEquals(2, signal.getSignalState());
		wifi.setWifiEnabled(false);
		assertFalse(signal.checkWifi());
		wifi.setWifiEnabled(true);
		// A fresh WifiInfo lacks the COMPLETED supplicant state, so Wi-Fi that is on but not
		// joined still gives false.
		shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
		assertFalse(signal.checkWifi());
	}

	@Test
	public void wifiSignalLevelBands() {
		// Both edges of each band are tested: -60 is the lowest RSSI for 4, -61 to -80 give 3, -81
		// to -90 give 2, -91 to -100 give 1 and -101 drops to 0.
		int[][] rssiToLevel = { { -60, 4 }, { -61, 3 }, { -80, 3 }, { -81, 2 }, { -90, 2 }, { -91, 1 },
				{ -100, 1 }, { -101, 0 } };
		for (int[] pair : rssiToLevel)
			assertEquals("rssi " + pair[0], pair[1], signal.wifiSignalLevel(pair[0]));
	}

	@Test
	public void lteSignalLevelBandsAndOutOfRange() {
		// -44 is above the -45 top of the range and gives 0; inside the range each band is about
		// 10 dB wide, from 4 at -45 to -98 down to 1 at -119 to -128.
		int[][] rsrpToLevel = { { -44, 0 }, { -45, 4 }, { -98, 4 }, { -99, 3 }, { -108, 3 }, { -109, 2 },
				{ -118, 2 }, { -119, 1 }, { -128, 1 } };
		// Wi-Fi sets the state to 2 first. That shows in-range RSRP, and -44, leave the state
		// alone, while -129 below the range gives 0 and also resets the state to 0.
		wifiRssi(-50);
		signal.checkWifi();
		for (int[] pair : rsrpToLevel)
			assertEquals("rsrp " + pair[0], pair[1], signal.lteSignalLevel(pair[0]));
		assertEquals(2, signal.getSignalState());
		assertEquals(0, signal.lteSignalLevel(-129));
		assertEquals(0, signal.getSignalState());
	}
}
