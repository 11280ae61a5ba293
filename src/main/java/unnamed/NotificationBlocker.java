/*
 * Decides whether a posted status-bar notification is exempt from interception by running it
 * through an ordered series of checks in shouldBlock. Each exemption returns true at once, so
 * earlier checks win, and only a notification that passes every check returns false. The content
 * checks read the title and text extras and the ticker text. A system app that is allowed but not
 * explicitly whitelisted is also counted in NotificationCache.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.BaseBundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.utils.SystemUtils;

/**
 * 通知拦截器
 */

public class NotificationBlocker {

    public final Context appContext;

    public NotificationBlocker(Context context) {
        this.appContext = context;
    }

    /**
     * 检查拦截通知
     *
     * @param sbn statusBarNotification
     * @return true 不拦截，false 拦截
     */
    public boolean shouldBlock(StatusBarNotification sbn) {
        // If listener access is missing, nothing is intercepted: true is returned for every
        // notification.
        if (!NotificationUtils.isNotificationListenerEnabled(appContext)) {
            Logger5.debug("has no permission or api level less than 19.");
            return true;
        }
        if (!NotificationUtils.isNotificationOpen()) {
            Logger5.debug("closed by user,don't block.");
            return true;
        }
        String pkgName = sbn.getPackageName();
        Logger5.debug("pkgname = " + pkgName);
        // Notifications posted by this app itself are always exempt.
        if (pkgName.equals(appContext.getPackageName())) {
            Logger5.debug("dont't block self.");
            return true;
        }

        if (isEmptyNotification(sbn)) {
            Logger5.debug("dont't block empty notification.");
            return true;
        }

        if (isGroupSummary(sbn)) {
            Logger5.debug("is Group Summary");
            return true;
        }

        if (NotificationUtils.isForegroundService(sbn)) {
            Logger5.debug("dont't block forground service.");
            return true;
        }

        // A package that NotificationCache reports through isUserPackage is exempt before the
        // whitelist is consulted.
        if (NotificationCache.getInstance(appContext).isUserPackage(pkgName)) {
            Logger5.warn("dont't block system app without launch icon.");
            return true;
        }

        if (WhiteListManager.getInstance(appContext).isAllowed(pkgName)) {
            // A system app that isAllowed accepts but that is not in the explicit whitelist is
            // counted through recordSystemApp each time it posts, then let through.
            if (SystemUtils.isSystemApp(pkgName, appContext.getPackageManager()) && !WhiteListManager.getInstance(appContext).isWhiteListed(pkgName)) {
                Logger5.warn("the white list has contain this pkg,record system app.");
                recordSystemApp(pkgName);
            }
            Logger5.debug("the white list has contain this pkg,dont't block");
            return true;
        }

        return false;
    }

    /**
     * Missing extras become "", and title and text are trimmed. A ticker whose trimmed form is the
     * word "null" counts as empty. The notification is empty only when all three end up empty.
     */
    public final boolean isEmptyNotification(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        BaseBundle extras = notification.extras;
        Object title = extras.get(Notification.EXTRA_TITLE);
        String titleStr = "";
        if (title != null) {
            titleStr = title.toString();
        }

        Object text = extras.get(Notification.EXTRA_TEXT);
        String textStr = "";
        if (text != null) {
            textStr = text.toString();
        }

        CharSequence charSequence = notification.tickerText;
        String tickerStr = "";
        if (charSequence != null) {
            tickerStr = charSequence.toString();
        }

        if (titleStr != null) {
            titleStr = titleStr.trim();
        }

        if (textStr != null) {
            textStr = textStr.trim();
        }
        if (tickerStr != null && !tickerStr.trim().equals("null")){
            tickerStr = tickerStr;
        }else{
            tickerStr="";
        }

        Logger5.debug("ticker = " + tickerStr + ",text = " + textStr + ",title = " + titleStr);

        if (TextUtils.isEmpty(tickerStr) && TextUtils.isEmpty(textStr) && TextUtils.isEmpty(titleStr)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs for each exempted notification from such a system app in shouldBlock, so the count
     * grows with every post from that package.
     */
    public final void recordSystemApp(String pkgName) {
        NotificationCache.getInstance(appContext).incrementFileCount(pkgName);
    }

    /*
     标题与内容均为 "GroupSummary" 的通知视为通知组摘要
     */
    public final boolean  isGroupSummary(StatusBarNotification sbn){
        Notification notification = sbn.getNotification();
        BaseBundle extras = notification.extras;
        Object title = extras.get(Notification.EXTRA_TITLE);
        String titleStr = "";
        if (title != null) {
            titleStr = title.toString();
        }

        Object text = extras.get(Notification.EXTRA_TEXT);
        String textStr = "";
        if (text != null) {
            textStr = text.toString();
        }

        // Missing extras stay "", so a notification with neither title nor text never matches.
        if("GroupSummary".equals(titleStr) && "GroupSummary".equals(textStr)){
            return true;
        }
        return  false;
    }
}
