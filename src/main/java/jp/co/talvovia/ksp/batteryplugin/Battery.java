/*
 * Reads the battery level and charge status for the Unity player's current activity. Both methods
 * register a null receiver for the battery-changed broadcast, which only returns the last sticky
 * intent and leaves nothing registered. batteryState then maps the platform status codes onto the
 * plugin's three constants.
 */
package jp.co.talvovia.ksp.batteryplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

// バッテリープラグイン

public class Battery {

	// バッテリー状態定数
   // 放電
   final int BATTERY_NORMAL = 0;
   // 充電中
   final int BATTERY_CHARGE = 1;
   // 満タン
   final int BATTERY_FULL = 2;

   public Battery()
   {
   }

   public int batteryLevel()
   {
       Activity activity = UnityPlayer.currentActivity;
       Context mainContext = activity.getApplicationContext();

       Intent batteryIntent = mainContext.registerReceiver(
           null,
           new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

       // The level is returned as stored in the intent, not divided by the scale extra, and is -1
       // when the extra is absent.
       return batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
   }

   public int batteryState()
   {
   		Activity activity = UnityPlayer.currentActivity;
   		Context mainContext = activity.getApplicationContext();

   		Intent batteryIntent = mainContext.registerReceiver(
   			null,
   			new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

   		// バッテリー状態を取得（充電中・放電中・満タン等）
   		int state=batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
   		// Stays -1 when the status extra is missing or unknown, or matches no case.
   		int nowState = -1;
   		switch(state){
   			// 放電
   			case BatteryManager.BATTERY_STATUS_DISCHARGING:
   				// Discharging and not charging both map to the same plugin state.
   				nowState = BATTERY_NORMAL;
   				break;
   			// 未充電
   			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
   				nowState = BATTERY_NORMAL;
   				break;
   			// 充電中
   			case BatteryManager.BATTERY_STATUS_CHARGING:
   				nowState = BATTERY_CHARGE;
   				break;
   			// 不明
   			case BatteryManager.BATTERY_STATUS_UNKNOWN:
   				break;
   			// 満タン
   			case BatteryManager.BATTERY_STATUS_FULL:
   				nowState = BATTERY_FULL;
   				break;
   		}
   		return nowState;
   	}
}
