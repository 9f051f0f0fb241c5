/*
 * Turns a long id into a string via BaseConverter and a one-entry table.
 */
package app.ids;

public class IdEncoder {

	private static final String[] table = new String[1];
	
	static {
		table[0] = "";
	}
	
	public static String encode(long id) {
		return BaseConverter.convert(id, table);
	}
	
}
