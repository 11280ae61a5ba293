/*
 * Reads the "query_cases" JSON array into a list of QueryCase entries, each holding a RomInfo2
 * filter, a query-parameter string and two integer type codes. parse first replaces queryCases
 * with a new list, so a missing or empty array leaves it empty rather than null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryCaseConfig {
    public List<QueryCase> queryCases;

    public void parse(JSONObject jsonObject) {
        try {
            queryCases = new ArrayList<>();
            JSONArray array = jsonObject.optJSONArray("query_cases");
            if (array == null || array.length() <= 0) {
                return;
            }
            // A JSONException from getJSONObject ends the loop and is only printed, so queryCases
            // keeps the entries parsed before the bad element.
            for (int i = 0; i < array.length(); i++) {
                QueryCase queryCase = new QueryCase();
                queryCase.parse(array.getJSONObject(i));
                queryCases.add(queryCase);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * As a non-static inner class, each instance needs an enclosing QueryCaseConfig.
     */
    public class QueryCase {
        public RomInfo2 filter;
        public String queryParams;
        public int queryType;
        public int updateType;

        public void parse(JSONObject json) {
            if (json == null) {
                return;
            }

            try {
                filter = new RomInfo2();
                filter.populate(json.optJSONObject("filter"));
                // Absent keys default to "" for query_params and 0 for the two type codes.
                // populate receives null when "filter" is missing or is not an object.
                queryParams = json.optString("query_params");
                queryType = json.optInt("query_type");
                updateType = json.optInt("update_type");
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }
    }

}
