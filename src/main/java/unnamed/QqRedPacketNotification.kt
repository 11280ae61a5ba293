/*
 * Watches a messaging app's notifications and reports a red packet when the ticker text, after any
 * prefix up to the first colon, starts with redPacketTag.
 */
package unnamed

import android.app.Notification

class QqRedPacketNotification : ServiceNotificationHandler() {
    val packageName: String = "com.tencent.mobileqq"
    val redPacketTag: String = "[QQ红包]"

    override fun onNotification(notification: Notification?) {
        // Notifications without ticker text are ignored.
        val ticker: String = notification?.tickerText?.toString() ?: return
        processMessage(ticker, notification)
    }

    fun processMessage(message: String, notification: Notification?) {
        // 判断是否是 QQ 红包通知
        val splitIndex = message.indexOf(":")
        val wrappedMessage = if (splitIndex != -1) message.substring(splitIndex + 1).trim { it <= ' ' } else message.trim { it <= ' ' }
        if (wrappedMessage.startsWith(redPacketTag)) {
            notifyRedPacket("QQ", notification)
        }
    }
}
