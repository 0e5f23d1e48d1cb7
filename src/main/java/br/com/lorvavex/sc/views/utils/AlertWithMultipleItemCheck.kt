/*
 * Shows a multi-choice dialog whose checked state starts either fully checked or from the
 * comma-separated text of an optional button. On OK it writes the chosen items back into that
 * button and reports their indices. The checked array is shared by the toggle handler and the OK
 * handler, so OK reads the latest toggles, while CANCELAR leaves the button and listener
 * untouched.
 */
package br.com.lorvavex.sc.views.utils

import android.app.AlertDialog
import android.content.Context
import android.widget.Button

class AlertWithMultipleItemCheck(
    val context: Context,
    val title: String,
    val items: List<*>,
    val button: Button?,
    val allSelected: Boolean = false,
    val listenerWhereIsEmpty: Boolean = false
    ){

    fun create(listener: (List<Int>) -> Unit){

        val listItems = arrayOfNulls<CharSequence>(items.size)
        val checkedItems = BooleanArray(items.size){ false }
        if (allSelected) {
            for (i in items.indices)
                checkedItems[i] = true
        } else {
            // Items already shown on the button start checked
            for (i in items.indices)
                // Matching uses the same ", " separator that OK writes, so with items [A, B, C]
                // and button text "A, C" the array becomes true, false, true. A null button leaves
                // every item unchecked.
                button?.let { checkedItems[i] = it.text.toString().split(", ").contains(items[i].toString()) }
        }
        items.forEachIndexed { index, weapon -> listItems[index] = weapon.toString() }
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMultiChoiceItems(listItems, checkedItems) { _, which, isChecked ->
               checkedItems[which] = isChecked
            }
            setPositiveButton("OK"){ _, _ ->
                val selectedItems = ArrayList<String>()
                val selectedBuilder = StringBuilder()
                for (i in items.indices) {
                    val returnString = items[i].toString()
                    if (checkedItems[i]) {
                        selectedItems.add(returnString)
                        if (selectedBuilder.isNotEmpty()) selectedBuilder.append(", ")
                        selectedBuilder.append(returnString)
                    }
                }
                button?.text = selectedBuilder.toString()
                val returnArray = ArrayList<Int>()
                checkedItems.forEachIndexed { index, checked -> if (checked) returnArray.add(index) }
                // With nothing checked the listener runs only when listenerWhereIsEmpty is set,
                // though the button text has already been cleared.
                if(selectedBuilder.isNotEmpty() || listenerWhereIsEmpty)
                    listener(returnArray)
            }
            setNegativeButton("CANCELAR") { dialog, _ ->
                dialog.dismiss()

            }

        }.create().apply {
            setCanceledOnTouchOutside(false)
            show()

        }
    }


}
