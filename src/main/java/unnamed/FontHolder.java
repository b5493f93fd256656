/*
 * Static typeface slots shared across the whole process.
 */
package unnamed;

import android.graphics.Typeface;

public class FontHolder {
	public static Typeface regularFont;
	public static Typeface boldFont;
	public static Typeface lightFont;
	public static Typeface mediumFont;
	public static Typeface italicFont;
	public static Typeface condensedFont;
	public static Typeface thinFont;
	
	/**
	 * These aliases copy the fields they name when the class initializes, so assigning regularFont
	 * or lightFont later does not update them.
	 */
	public static Typeface primaryFont = regularFont, secondaryFont = lightFont;
	public static Typeface titleFont = regularFont, bodyFont = regularFont, captionFont = lightFont,
			labelFont = lightFont;
}
