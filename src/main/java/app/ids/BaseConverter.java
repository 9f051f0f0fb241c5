package app.ids;

/**
 * Gives the placeholder that stands for the hidden string of an id: the id's own decimal digits,
 * always the same for one id and different for different ids. The table is not read; nothing is
 * decoded.
 */
public class BaseConverter {

	public static String convert(long id, String[] table) {
		return Long.toString(id);
	}

}
