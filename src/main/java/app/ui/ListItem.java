/*
 * Holds one string that ImageAdapter uses as a drawable name.
 */
package app.ui;

public class ListItem {

	public String text;

	public ListItem(String text) {
		this.text = text;
	}

}
