package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.whitelist.IWhitelist;
import com.dratetor.cleandroid.sdk.i.whitelist.WhitelistInfo;

import java.util.List;

public class WhitelistManager implements IWhitelist {

    public WhitelistDatabase whitelistDb;

    public WhitelistManager(Context context) {
        whitelistDb = new WhitelistDatabase(context);
    }

    @Override
    public void init(int type) {
    }

    @Override
    public List<WhitelistInfo> getWhitelist() {
        return whitelistDb.getAll();
    }

    @Override
    public void remove(WhitelistInfo whitelistInfo) {
        whitelistDb.remove(whitelistInfo);
    }

    @Override
    public void insert(WhitelistInfo whitelistInfo) {
        whitelistDb.insert(whitelistInfo);
    }

    @Override
    public int save() {
        whitelistDb.clearAll();
        return 1;
    }

    @Override
    public void destroy() {
    }
}
