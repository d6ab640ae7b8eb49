/*
 * Holds one shared formatter for "yyyy:MM:dd HH:mm:ss" timestamps, which parses and prints them in
 * UTC instead of the device time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class ExifDateFormat
{
	
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
	
	static {
		ExifDateFormat.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}
}
