/*
 * Builds Android dialogs for picking one item from a list or typing a value, and reports the
 * choice through a callback. Both list variants show items through toString. The first preselects
 * by matching a button's text and writes the choice back to that button. The second takes the
 * preselected index directly. The input variant inflates a custom layout and configures it from
 * the map keys title, value, maxLength and inputType.
 */
package br.com.lorvavex.sc.views.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import br.com.lorvavex.sc.R

import com.google.android.material.textfield.TextInputLayout

object Alert2 {

    /**
     * pos stays -1 when no item's text equals the button's text, so nothing is checked; if several
     * items match, the last one wins.
     */
    fun createAlert(context: Context, title: String, items: List<Any>, button: Button, listener: (Int) -> Unit) {
        val arrItens = arrayOfNulls<CharSequence>(items.size)
        var pos = -1
        // This changes only when the user taps an item. Pressing OK on the preselected entry
        // without tapping returns early, so neither the button nor the listener is updated.
        var selecionado = -1

        items.forEachIndexed { index, element ->
            if (button.text.toString() == element.toString())
                pos = index
            arrItens[index] = element.toString()
        }

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
                .setSingleChoiceItems(arrItens, pos) { _, which ->
                    selecionado = which
                }
                .setPositiveButton("OK") { dialog, _ ->
                    if (selecionado == -1)
                        return@setPositiveButton
                    // The button text is set before the listener runs, so the listener already
                    // sees the new text.
                    button.text = items[selecionado].toString()
                    listener(selecionado)
                    dialog.dismiss()
                }
                .setNegativeButton("CANCELAR") { dialog, _ ->
                    dialog.dismiss()
                }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * pos goes straight to setSingleChoiceItems, where -1 means no item is checked.
     */
    fun createAlert(context: Context, title: String, items: List<Any>, pos: Int, listener: (Int) -> Unit) {
        val arrItens = arrayOfNulls<CharSequence>(items.size)
        var selecionado = -1

        items.forEachIndexed { index, element -> arrItens[index] = element.toString() }

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
                .setSingleChoiceItems(arrItens, pos) { _, which ->
                    selecionado = which
                }
                .setPositiveButton("OK") { dialog, _ ->
                    if (selecionado == -1)
                        return@setPositiveButton
                    listener(selecionado)
                    dialog.dismiss()
                }
                .setNegativeButton("CANCELAR") { dialog, _ ->
                    dialog.dismiss()
                }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    fun createAlertWithInput(activity: Activity, hashMap: HashMap<String, Any>, listener: (String) -> Unit) {

        val themeWrapper: Context = ContextThemeWrapper(activity, R.style.AppTheme)
        val layoutInflater = LayoutInflater.from(themeWrapper)
        // Inflating through the theme wrapper applies AppTheme to the custom layout; there is no
        // parent view.
        val formElementsView = layoutInflater.inflate(R.layout.alert_customize, null)

        // show() returns the dialog, which the cancel and save handlers dismiss.
        val alertDialog = AlertDialog.Builder(activity)
                .setView(formElementsView)
                .show()

        val btCancel = formElementsView.findViewById<Button>(R.id.btCancel)
        btCancel.setOnClickListener { alertDialog.dismiss() }


        val t1 = formElementsView.findViewById<TextView>(R.id.txtMsg)
        // A missing "title" key shows the text "null", because toString on a null Any? returns
        // "null".
        t1.text = hashMap["title"].toString()

        val edt = formElementsView.findViewById<EditText>(R.id.edt)
        val inpLay = formElementsView.findViewById<TextInputLayout>(R.id.txtInputLayout)
        if (hashMap["value"] != null) {
            edt.setText(hashMap["value"].toString())
            // Places the cursor after the prefilled text.
            edt.setSelection(hashMap["value"]!!.toString().length)
        }

        if (hashMap["maxLength"] != null) {
            // parseInt throws NumberFormatException if the stored value is not an integer.
            val maxLength = Integer.parseInt(hashMap["maxLength"]!!.toString())
            edt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }

        // Only the exact string "password" switches to numeric password input with a visibility
        // toggle.
        if (hashMap["inputType"] != null && hashMap["inputType"] == "password") {
            edt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            inpLay.isPasswordVisibilityToggleEnabled = true
        }

        formElementsView.findViewById<View>(br.com.lorvavex.app.R.id.btSave).setOnClickListener {
            // The listener gets the raw text, which can be empty.
            listener(edt.text.toString())
            alertDialog.dismiss()
        }

    }
}
