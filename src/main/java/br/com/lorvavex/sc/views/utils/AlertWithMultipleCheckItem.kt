package br.com.lorvavex.sc.views.utils

import android.content.Context
import android.widget.Button

import br.com.lorvavex.sc.views.model.StringWithTag

/**
 * Multiple-choice dialog shown when built (AlertWithMultipleItemCheck): the listener gets true with
 * the chosen indexes and their names.
 */
class AlertWithMultipleCheckItem(context: Context, title: String, items: ArrayList<StringWithTag>, button: Button, allSelected: Boolean, listener: OnItemClickListener) {

    interface OnItemClickListener {
        fun onItemClick(b: Boolean, list: ArrayList<Int>, list1: ArrayList<String>)
    }

    init {
        AlertWithMultipleItemCheck(context, title, items, button, allSelected).create { checked ->
            listener.onItemClick(true, ArrayList(checked), ArrayList(checked.map { items[it].name }))
        }
    }
}
