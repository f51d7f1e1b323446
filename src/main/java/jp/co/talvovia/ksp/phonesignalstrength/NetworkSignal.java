/*
 * Tracks network signal for a Unity game. init stores the Unity object and method name, then
 * registers a listener with the telephony service. Each signal-strength callback checks the active
 * network, updates the shared fields (dBm, level, state, name) and sends the level to Unity as a
 * string. The getters return these cached fields, while checkConnect and checkWifi poll
 * connectivity directly and overwrite the same fields.
 */
package jp.co.talvovia.ksp.phonesignalstrength;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellSignalStrengthLte;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

public class NetworkSignal {
	// 圏外
	final int STATE_OUTSIDE_RANGE = 0;
	// 携帯電話回線
	final int STATE_MOBILE = 1;
	// Wifi
	final int STATE_WIFI = 2;
	// LTE信号強度のインデックス
	final int LTE_RSRP = 9;

	/**
	 * Stays null until init runs.
	 */
	TelephonyManager mTelephonyMgr = null;
	// 信号レベル(段階)
	int mSignalLevel = 0;
	// 信号レベル(dbm)
	int mSignalDbm = 0;
	// 信号状態(状態のみ)
	int mSignalState = STATE_OUTSIDE_RANGE;
	// 信号状態の名前
	String mSignalName = "none";
	// 受信するオブジェクト
	String mSendObjName = "";
	// メソッド名
	String mSendMethodLevel = "";

	// 信号状態リスナー
	private PhoneStateListener phoneListener = new PhoneStateListener() {
		// 通知
		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			super.onSignalStrengthsChanged(signalStrength);

			// 接続しているネットワークの情報を取得
			Activity activity = UnityPlayer.currentActivity;
			Context mainContext = activity.getApplicationContext();
			ConnectivityManager connectMgr = (ConnectivityManager) mainContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// With no active network, only the name and state change, so Unity is sent the
			// previous level.
			NetworkInfo activeInfo = connectMgr.getActiveNetworkInfo();
			if (activeInfo != null) {
				// Wifi接続.
				if (activeInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					// Wifi状態を取得
					WifiManager wifiMgr = (WifiManager) mainContext
							.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
					if (wifiInfo != null) {
						// RSSI is in dBm; for example -70 gives level 3.
						mSignalDbm = wifiInfo.getRssi();
						// 信号強度を段階で
						mSignalLevel = wifiSignalLevel(mSignalDbm);
						mSignalName = "Wifi";
						mSignalState = STATE_WIFI;
					}
				}
				// モバイル接続.
				else if (activeInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					mSignalName = "Mobile";
					mSignalState = STATE_MOBILE;

					// A non-GSM signal goes to the CDMA branch, which updates only dBm.
					if (signalStrength.isGsm()) {
						int type = activeInfo.getSubtype();
						// 4G
						if (type == TelephonyManager.NETWORK_TYPE_LTE) {
							// Before Android 10, RSRP is token 9 of the space-separated toString()
							// text; from Android 10 on, that text has another layout, so RSRP comes
							// from the LTE cell report, and without one dBm keeps its last value.
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
								String[] tokens = signalStrength.toString().split(" ");
								mSignalDbm = Integer.parseInt(tokens[LTE_RSRP]);
							} else {
								// When several LTE cell reports exist, the last one wins.
								for (CellSignalStrengthLte lte : signalStrength
										.getCellSignalStrengths(CellSignalStrengthLte.class))
									mSignalDbm = lte.getRsrp();
							}
							// For example an RSRP of -100 fails the -98 test but passes -108,
							// giving level 3.
							mSignalLevel = lteSignalLevel(mSignalDbm);
						}
						// 3G
						else {
							// This sends the raw GSM value, not mapped onto the 0 to 4 scale the
							// Wi-Fi and LTE branches use.
							mSignalLevel = signalStrength.getGsmSignalStrength();
						}
					} // 3G
					else {
						// The level is left as it was, so Unity receives the level from an earlier
						// callback.
						mSignalDbm = signalStrength.getCdmaDbm();
					}

				}
			} else {
				mSignalName = "圏外";
				mSignalState = STATE_OUTSIDE_RANGE;
			}

			// Unity側に受付状態を返す
			UnityPlayer.UnitySendMessage(mSendObjName, mSendMethodLevel, String.valueOf(mSignalLevel));
		}
	};

	public NetworkSignal() {
	}

	/**
	 * Must run before callbacks can reach Unity, because until then the target object and method
	 * names are empty.
	 */
	public void init(String sendObjName, String sendMethodLevel) {
		// Unityから送信するオブジェクト名をセット
		mSendObjName = sendObjName;
		// オブジェクトのメソッド名をセット
		mSendMethodLevel = sendMethodLevel;

		// 信号状態取得開始.
		Activity activity = UnityPlayer.currentActivity;
		Context mainContext = activity.getApplicationContext();
		mTelephonyMgr = (TelephonyManager) mainContext.getSystemService(Context.TELEPHONY_SERVICE);
		// Without a telephony service no callbacks arrive and all fields keep their defaults.
		if (mTelephonyMgr != null) {
			mTelephonyMgr.listen(phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
		}
	}

	// 信号状態(状態のみ)
	public int getSignalState() {
		return mSignalState;
	}

	// 信号強度
	public int getSignalLevel() {
		// 0 until the first callback or check sets it.
		return mSignalLevel;
	}

	// 接続確認
	public boolean checkConnect() {
		// 接続し状態を取得
		boolean isConnect = false;
		Activity activity = UnityPlayer.currentActivity;
		Context mainContext = activity.getApplicationContext();
		ConnectivityManager connectMgr = (ConnectivityManager) mainContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeInfo = connectMgr.getActiveNetworkInfo();
		// A network that is still connecting counts as not connected.
		if (activeInfo != null && activeInfo.isConnected()) {
			mSignalName = "接続している";
			isConnect = true;
			// Any non-Wi-Fi connected network is reported as mobile.
			mSignalState = activeInfo.getType() == ConnectivityManager.TYPE_WIFI ? STATE_WIFI : STATE_MOBILE;
		}
		// 接続していない
		else {
			// Clears dBm and level so the getters report 0 after a disconnect.
			mSignalDbm = 0;
			mSignalLevel = 0;
			mSignalName = "接続してない";
			mSignalState = STATE_OUTSIDE_RANGE;
		}

		return isConnect;
	}

	public boolean checkWifi() {
		// Starts true and is cleared only when the Wi-Fi test fails.
		boolean isWifi = true;
		// 接続し状態を取得
		Activity activity = UnityPlayer.currentActivity;
		Context mainContext = activity.getApplicationContext();
		// Wifi状態を取得
		WifiManager wifiMgr = (WifiManager) mainContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		// Wifi接続 (joined to a network, not only switched on)
		if (wifiInfo != null && wifiMgr.isWifiEnabled()
				&& wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
			mSignalName = "Wifi";
			mSignalState = STATE_WIFI;
		}
		// Wifi未接続
		else {
			// The fields are left unchanged here, unlike the disconnected branch of checkConnect.
			isWifi = false;
		}
		return isWifi;
	}

	// RSSI値を段階に変換(Wifi用)
	public int wifiSignalLevel(int rssi) {
		// Thresholds are checked from strongest down; for example -85 fails -80 but passes -90,
		// giving 2.
		if (rssi >= -60)
			return 4;
		else if (rssi >= -80)
			return 3;
		else if (rssi >= -90)
			return 2;
		else if (rssi >= -100)
			return 1;
		else
			return 0;
	}

	// RSRPを段階に変換(LTE用)
	public int lteSignalLevel(int rsrp) {
		int res = 0;

		// Values at or above -44 count as out of range, so for example -40 returns 0.
		if (rsrp >= -44) {
			// 範囲外の値は0のまま
		} else if (rsrp >= -98) {
			res = 4;
		} else if (rsrp >= -108) {
			res = 3;
		} else if (rsrp >= -118) {
			res = 2;
		} else if (rsrp >= -128) {
			res = 1;
		} else {
			// Below -128 this also overwrites the state set earlier in the callback, so a mobile
			// connection is reported as outside range.
			mSignalState = STATE_OUTSIDE_RANGE;
		}

		return res;
	}
}
