// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.whitelist.IWhitelist: the SDK's
// white list, written from its callers. unnamed.WhitelistManager implements it over
// WhitelistDatabase; ProcessCleaner reads it before each clean.
package com.dratetor.cleandroid.sdk.i.whitelist;

import java.util.List;

public interface IWhitelist {
    void init(int type);

    List<WhitelistInfo> getWhitelist();

    void remove(WhitelistInfo info);

    void insert(WhitelistInfo info);

    int save();

    void destroy();
}
