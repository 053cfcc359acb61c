// Stand-in for the on-device IDE's log reader, which hands the app's log to that IDE (a host
// program that is not on these machines). It does nothing, so that the app runs without it.
package adrt;

import android.content.Context;

public class ADRTLogCatReader
{
	public static void onContext(Context context, String idePackage) {
	}
}
