package br.com.lorvavex.sc.views.utils

import android.content.Context
import android.widget.Button
import android.widget.Toast

import br.com.lorvavex.sc.views.model.StringWithTag

import es.dmoral.toasty.Toasty

object Alert {

    /**
     * Single-choice dialog whose chosen text goes into the button.
     */
    fun createAlert(context: Context, title: String, items: Array<out CharSequence>, button: Button) {
        Alert2.createAlert(context, title, items.toList(), button) {}
    }

    /**
     * Single-choice dialog whose chosen name goes into the button's text and its id into the button's tag.
     */
    fun createAlertWithTag(context: Context, title: String, items: List<StringWithTag>, button: Button) {
        Alert2.createAlert(context, title, items, button) { button.tag = items[it].id }
    }

    fun toastWarning(context: Context, msg: String) = Toasty.warning(context, msg, Toast.LENGTH_SHORT, true).show()

    fun toastInfo(context: Context, msg: String) = Toasty.info(context, msg, Toast.LENGTH_SHORT, true).show()

    fun toastError(context: Context, msg: String) = Toasty.error(context, msg, Toast.LENGTH_SHORT, true).show()
}
