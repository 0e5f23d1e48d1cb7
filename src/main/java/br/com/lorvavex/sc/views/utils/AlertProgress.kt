/*
 * Keeps one ProgressDialog built from the constructor context. showProgressDialog displays it with
 * a custom layout, and cancelProgressDialog dismisses it.
 */
package br.com.lorvavex.sc.views.utils

import android.app.ProgressDialog
import android.content.Context
import android.os.Build

import br.com.lorvavex.sc.R

import java.util.Objects

class AlertProgress(var context: Context) {
    var dialog: ProgressDialog = ProgressDialog(context, R.style.AlertDialog)

    fun showProgressDialog(cancellable: Boolean = false) {
        try {
            // Any exception while showing is swallowed, so a failed show leaves no visible dialog
            // and no error.
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(R.layout.alert_dialog_progress)
            // The transparent window background is applied only on API 19 and above.
            if (Build.VERSION.SDK_INT >= 19)
                Objects.requireNonNull(dialog.window).setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(cancellable)
        } catch (e: Exception) {
        }
    }

    fun cancelProgressDialog() {
        dialog.dismiss()
    }
}
