// Stand-in for Unity's player, which is not here: only what the plug-in calls. The Unity build
// brings the real class, so this one is left out of the plug-in jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;

	// Prints each message as one line instead of handing it to a game object.
	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println("UnitySendMessage " + gameObject + "." + method + ": " + message);
	}
}
