package unnamed;

import org.json.JSONObject;

/**
 * Represents a key-value entry with a type, read from a JSON object
 */
public class KeyValueEntry {
	/**
	 * Fields stay null until fromJson gets a non-null object; keys absent from it become empty
	 * strings.
	 */
	public String key;
	public String value;
	public String type;

	/**
	 * Populates the fields from the given JSON object; does nothing for null
	 */
	public void fromJson(JSONObject source) {
		if (source == null) {
			return;
		}

		this.key = source.optString("key");
		this.value = source.optString("value");
		this.type = source.optString("type");
	}
}
