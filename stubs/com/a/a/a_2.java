/* Stand-in for the analytics SDK, a service that is not rebuilt: keeps whether a session is open. */
package com.a.a;

import android.content.Context;

public final class a_2 {
	public static boolean sessionOpen;

	/** Ends the session. */
	public static void a(Context context) {
		sessionOpen = false;
	}

	/** Starts a session. */
	public static void b(Context context) {
		sessionOpen = true;
	}
}
