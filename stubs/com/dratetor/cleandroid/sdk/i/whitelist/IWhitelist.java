// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.whitelist.IWhitelist: the SDK's
// white list. The app only holds a reference to one (ProcessClearManager2) and calls nothing on it.
package com.dratetor.cleandroid.sdk.i.whitelist;

public interface IWhitelist {
}
