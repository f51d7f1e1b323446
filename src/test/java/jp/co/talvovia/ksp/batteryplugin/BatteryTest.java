/*
 * Checks the two battery queries against readings that are posted as sticky ACTION_BATTERY_CHANGED
 * broadcasts on a Robolectric activity standing in for Unity's.
 */
package jp.co.talvovia.ksp.batteryplugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
	private Activity activity;
	private final Battery battery = new Battery();

	@Before
	public void startUnity() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
	}

	/**
	 * The broadcast is sticky so the reading is still there when the query runs afterwards; each
	 * report replaces the last one, so any extras it leaves out are gone.
	 */
	private void report(Intent battery) {
		activity.sendStickyBroadcast(battery.setAction(Intent.ACTION_BATTERY_CHANGED));
	}

	@Test
	public void batteryLevelIsTheRawLevelOrMinusOne() {
		// The scale of 50 is ignored, so level 42 comes back as 42 and not 84; a reading with no
		// level gives -1.
		report(new Intent().putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 50));
		assertEquals(42, battery.batteryLevel());
		report(new Intent());
		assertEquals(-1, battery.batteryLevel());
	}

	@Test
	public void batteryStateMapsEachStatus() {
		// DISCHARGING and NOT_CHARGING both give 0, CHARGING gives 1, FULL gives 2 and UNKNOWN
		// gives -1.
		int[][] statusToState = {
				{ BatteryManager.BATTERY_STATUS_DISCHARGING, 0 },
				{ BatteryManager.BATTERY_STATUS_NOT_CHARGING, 0 },
				{ BatteryManager.BATTERY_STATUS_CHARGING, 1 },
				{ BatteryManager.BATTERY_STATUS_FULL, 2 },
				{ BatteryManager.BATTERY_STATUS_UNKNOWN, -1 } };
		for (int[] pair : statusToState) {
			report(new Intent().putExtra(BatteryManager.EXTRA_STATUS, pair[0]));
			assertEquals("status " + pair[0], pair[1], battery.batteryState());
		}
	}
}
