// Stand-in for the Toasty library (es.dmoral.toasty, not served by any registry here):
// each styled toast of the callers becomes a plain Android Toast.
package es.dmoral.toasty

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun success(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast = make(context, message, duration)

    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast = make(context, message, duration)

    @JvmStatic
    fun info(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast = make(context, message, duration)

    @JvmStatic
    fun warning(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast = make(context, message, duration)

    @SuppressLint("ShowToast")
    private fun make(context: Context, message: CharSequence, duration: Int): Toast = Toast.makeText(context, message, duration)
}
