/*
 * Holds a launch configuration parsed from JSON: a list of start cases, each with a filter, target
 * package and class names, an intent action, key-value parameters and a tip, plus default values.
 * The outer parse builds one StartCase per element of start_cases and lets each case parse its own
 * object. Both parse methods read their parameter lists as text and parse that text as a JSON
 * array of KeyValueEntry objects. A JSONException is only printed, so every field assigned before
 * it keeps its value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartConfig2 {
    public int showType;
    public List<StartCase> startCases;
    public String defaultTip;
    public String defaultPackageUri;
    public String defaultClassUri;
    public List<KeyValueEntry> defaultStartParams;

    /**
     * This class is inner, not static, so instances are created through an enclosing StartConfig2,
     * as the outer parse does.
     */
    public class StartCase {
        public RomInfo2 startFilter;
        public int startType;
        public int displayType;
        public String packageUri;
        public String classUri;
        public String packageUri2;
        public String classUri2;
        public String intentAction;
        public List<KeyValueEntry> authStartParams;
        public String tips;

        public StartCase() {
            // displayType keeps 2 only when parse is never called, gets null, or fails before
            // show_type is read. Otherwise optInt gives 0 for a missing key.
            this.displayType = 2;
        }

        public void parse(JSONObject caseObj) {
            if (caseObj != null) {
                try {
                    this.startFilter = new RomInfo2();
                    this.startFilter.populate(caseObj.optJSONObject("start_filter"));
                    this.packageUri = caseObj.optString("package_uri");
                    this.packageUri2 = caseObj.optString("package_uri2");
                    this.classUri2 = caseObj.optString("class_uri2");
                    this.classUri = caseObj.optString("class_uri");
                    this.startType = caseObj.optInt("start_type");
                    this.displayType = caseObj.optInt("show_type");
                    this.intentAction = caseObj.optString("intent_action");
                    this.authStartParams = new ArrayList();
                    // optString yields an empty string when the key is absent, which skips parsing
                    // and leaves authStartParams empty rather than null.
                    String str = caseObj.optString("auth_start_params");
                    if (!TextUtils.isEmpty(str)) {
                        JSONArray pArray = new JSONArray(str);
                        if (pArray.length() > 0) {
                            int i = 0;
                            while (i < pArray.length()) {
                                KeyValueEntry kv = new KeyValueEntry();
                                kv.fromJson(pArray.getJSONObject(i));
                                this.authStartParams.add(kv);
                                i++;
                            }
                        }
                    }
                    // This line is not reached if the parameter text fails to parse, so tips stays
                    // null in that case.
                    this.tips = caseObj.optString("tips");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void parse(JSONObject configObj) {
        if (configObj == null) {
            return;
        }
        try {
            // An element that is not a JSON object makes getJSONObject throw. The parse then ends
            // with the cases read so far, and all default fields stay unassigned.
            this.startCases = new ArrayList();
            JSONArray caseArray = configObj.optJSONArray("start_cases");
            if (caseArray != null && caseArray.length() > 0) {
                int i = 0;
                while (i < caseArray.length()) {
                    StartCase cs = new StartCase();
                    cs.parse(caseArray.getJSONObject(i));
                    this.startCases.add(cs);
                    i++;
                }
            }
            this.defaultPackageUri = configObj.optString("default_package_uri");
            this.defaultClassUri = configObj.optString("default_class_uri");
            // The list is created before the parameter text is parsed. After a parse failure it is
            // therefore non-null but may hold only the entries read before the failure.
            this.defaultStartParams = new ArrayList();
            this.defaultTip = configObj.optString("default_tip");
            this.showType = configObj.optInt("show_type");
            String defaultStartParams = configObj.optString("default_start_params");
            if (!TextUtils.isEmpty(defaultStartParams)) {
                JSONArray pArray = new JSONArray(defaultStartParams);
                if (pArray.length() > 0) {
                    int i2 = 0;
                    while (i2 < pArray.length()) {
                        KeyValueEntry kv = new KeyValueEntry();
                        kv.fromJson(pArray.getJSONObject(i2));
                        this.defaultStartParams.add(kv);
                        i2++;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
