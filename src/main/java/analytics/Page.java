/*
 * Describes a page by title and path, and turns it into JSON.
 */
package analytics;

import org.json.JSONObject;

public interface Page {

    String title();

    String path();

    JSONObject toJson();
}
