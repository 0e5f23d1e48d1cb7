// Stand-in for the ZadakNotification library (ir.zadak.zadaknotify, not served by any registry here):
// the builder chain the app calls, ending in a notification posted through Android's NotificationManager.
package ir.zadak.zadaknotify.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

class ZadakNotification private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun with(context: Context) = ZadakNotification(context)
    }

    fun load() = Load(context)

    class Load(private val context: Context) {
        private var channelId: String? = null
        private var sound: Uri? = null
        private var title: String? = null
        private var message: String? = null
        private var smallIcon = 0
        private var largeIcon = 0
        private var flags = 0
        private var click: PendingIntent? = null

        fun notificationChannelId(id: String) = apply { channelId = id }
        fun sound(uri: Uri) = apply { sound = uri }
        fun title(text: String) = apply { title = text }
        fun message(text: String) = apply { message = text }
        fun smallIcon(res: Int) = apply { smallIcon = res }
        fun largeIcon(res: Int) = apply { largeIcon = res }
        fun flags(value: Int) = apply { flags = value }
        fun click(intent: PendingIntent) = apply { click = intent }
        fun simple() = Simple(this)

        internal fun notification(): Notification {
            @Suppress("DEPRECATION")
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId != null)
                Notification.Builder(context, channelId) else Notification.Builder(context)
            builder.setContentTitle(title).setContentText(message).setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
                .setContentIntent(click).setAutoCancel(true).setDefaults(flags)
            sound?.let { @Suppress("DEPRECATION") builder.setSound(it) }
            return builder.build()
        }

        internal fun post(): Int {
            val id = System.currentTimeMillis().toInt()
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification())
            return id
        }
    }

    class Simple(private val load: Load) {
        fun build() = load.post()
    }
}
