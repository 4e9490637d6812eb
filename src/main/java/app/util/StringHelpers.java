/*
 * Static helpers that build strings by concatenation or StringBuilder appends, plus a list-item
 * adder and a warning logger. The helpers share no state.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListItem;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class StringHelpers {

	public static int scaleOffset(int base, int multiplier, int divisor, int offset) {
		// Integer math multiplies before dividing and truncates: (7, 3, 2, 1) gives 21 / 2 = 10,
		// plus 1 = 11. A large product can overflow and wrap.
		return base * multiplier / divisor + offset;
	}

	public static int lengthWithOffset(String str, int offset) {
		// String.valueOf turns null into "null", so lengthWithOffset(null, 1) returns 5.
		return String.valueOf(str).length() + offset;
	}

	public static StringBuilder newBuilder(String init) {
		return new StringBuilder().append(init);
	}

	public static void logWarning(int capacity, String prefix, String value1, String value2, String tag) {
		// capacity only presizes the builder. The three strings are joined with no separator.
		Log.w(tag, new StringBuilder(capacity).append(prefix).append(value1).append(value2).toString());
	}

	public static void addListItem(String text, List list) {
		// A new ListItem is added on each call, even for duplicate text.
		list.add(new ListItem(text));
	}

	public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
		// Appends to the caller's builder and returns all of its text, including anything already
		// there.
		builder.append(recyclerView.x());
		return builder.toString();
	}

	public static String appendTexts(c.d.e.a.a_2 item, StringBuilder builder) {
		builder.append(item.T());
		builder.append(item.P());
		return builder.toString();
	}

	public static String concatInt(String tag, int value) {
		// concatInt("id", 5) gives "id5".
		return tag + value;
	}

	public static String concatFragment(String prefix, Fragment fragment, String suffix) {
		// The fragment goes through toString, and null becomes "null".
		return prefix + fragment + suffix;
	}

	public static String concatStrings(String str1, String str2) {
		return str1 + str2;
	}

	public static String concatThree(String str1, String str2, String str3) {
		return str1 + str2 + str3;
	}

	/**
	 * Like the other append helpers, this changes the passed builder as well as returning its full
	 * text.
	 */
	public static String appendPair(StringBuilder builder, String str1, String str2) {
		builder.append(str1);
		builder.append(str2);
		return builder.toString();
	}

	public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
		// Puts the parser's position description before the suffix.
		builder.append(parser.getPositionDescription());
		builder.append(suffix);
		return builder.toString();
	}

}
