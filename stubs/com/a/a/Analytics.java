/* Stand-in for the analytics SDK, a service that is not rebuilt: keeps whether a session is open. */
package com.a.a;

import android.content.Context;

public final class Analytics {
	public static boolean sessionOpen;

	/** Ends the session. */
	public static void onPause(Context context) {
		sessionOpen = false;
	}

	/** Starts a session. */
	public static void onResume(Context context) {
		sessionOpen = true;
	}
}
