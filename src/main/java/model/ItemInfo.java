package model;

/**
 * One chapter of the list: its title and the name of its PDF in the app's assets.
 */
public class ItemInfo {

	private final String title;
	private final String filePath;

	public ItemInfo(String title, String filePath) {
		this.title = title;
		this.filePath = filePath;
	}

	public String getTitle() {
		return title;
	}

	public String getFilePath() {
		return filePath;
	}
}
