/*
 * Shows a single-choice dialog over the given items, preselecting the item whose text matches the
 * button. On OK it reports the chosen index and copies that item's text onto the button.
 */
package br.com.lorvavex.sc.views.utils

import android.app.AlertDialog
import android.content.Context
import android.widget.Button

class AlertWithMultipleItem(val context: Context, val title: String, val items: List<*>, val button: Button) {

    fun create(listener: (Int) -> Unit) {
        val arrItems = arrayOfNulls<CharSequence>(items.size)
        var pos = -1
        // This stays null until the user taps an item, so pressing OK right away only dismisses
        // the dialog.
        var selected:Int? = null

        items.forEachIndexed { i, s ->
            if (button.text.toString() == s.toString())
                pos = i
            arrItems[i] = s.toString()
        }

        AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(arrItems, pos) { _, which ->
                    selected = which
                }
                .setPositiveButton("OK") { dialog, _ ->
                    selected?.let {
                        // The listener runs before the button text changes, so it still sees the
                        // old text.
                        listener(it)
                        button.text = items[it].toString()
                    }
                    dialog.dismiss()
                }
                .setNegativeButton("CANCELAR") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .apply {
                    setCanceledOnTouchOutside(true)
                    show()
                }
    }
}
