/*
 * Implements the whitelist interface on top of WhitelistDatabase. Entries of type 6 go to a
 * separate special-package store; all others become package-name and flag records. init and
 * destroy do nothing and save always returns 1, so inserts and removals act on the database
 * immediately.
 */
package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.whitelist.IWhitelist;
import com.dratetor.cleandroid.sdk.i.whitelist.WhitelistInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WhitelistManager implements IWhitelist {

    public Context context;
    public WhitelistDatabase whitelistDb;

    public WhitelistManager(Context context) {
        this.context = context;
        this.whitelistDb = WhitelistDatabase.getInstance(context);
    }

    @Override
    public void init(int type) {
    }

    @Override
    public List<WhitelistInfo> getWhitelist() {
        return getAll();
    }

    @Override
    public void remove(WhitelistInfo info) {
        // The type decides which store is touched, so a removal must carry the same type as the
        // original insert.
        if (6 == info.type) {
            whitelistDb.removeSpecialPackage(info.packageName);
        } else {
            whitelistDb.removeRecord(info.packageName);
        }
    }

    public List<WhitelistInfo> getAll() {
        // Builds one entry per key of getAllRecords, taking the flag from the map and leaving type
        // unset.
        Map<String, Integer> result = whitelistDb.getAllRecords();
        List<WhitelistInfo> whitelist = new ArrayList();
        Set<String> packageNames = result.keySet();
        for (String packageName : packageNames) {
            WhitelistInfo info = new WhitelistInfo();
            info.packageName = packageName;
            info.flag = result.get(packageName);
            whitelist.add(info);
        }
        return whitelist;
    }

    @Override
    public void insert(WhitelistInfo info) {
        if (6 == info.type) {
            whitelistDb.addSpecialPackage(info.packageName);
        } else {
            WhitelistRecord record = new WhitelistRecord();
            record.packageName = info.packageName;
            // Normalises the flag to 0 or 1; for example, a flag of 5 is stored as 1.
            record.flag = info.flag == 0 ? 0 : 1;
            whitelistDb.insertRecord(record);
        }
    }

    public void clearAll() {
        whitelistDb.clear(context);
    }

    @Override
    public int save() {
        return 1;
    }

    @Override
    public void destroy() {
    }
}
