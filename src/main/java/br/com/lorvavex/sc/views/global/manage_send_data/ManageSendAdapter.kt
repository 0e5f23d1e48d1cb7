/*
 * Turns a list of titles and a title-to-entries map into the group rows and child rows of an
 * ExpandableListView. Groups follow the title list in its order, and children are looked up in the
 * map by that title. Each row view is inflated once and then reused through convertView.
 */
package br.com.lorvavex.sc.views.global.manage_send_data

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import br.com.lorvavex.sc.R

class ManageSendAdapter(private val context: Context, private val listDataGroup: List<String>, private val listDataChild: HashMap<String, ArrayList<String>>) : BaseExpandableListAdapter() {
    /**
     * Assumes every title in listDataGroup is a key of listDataChild, because a missing key throws
     * at the !! here and in getChildrenCount.
     */
    override fun getChild(groupPosition: Int, childPosititon: Int): Any = listDataChild[listDataGroup[groupPosition]]!![childPosititon]

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // The row shows the element's toString() value.
        val childText = getChild(groupPosition, childPosition).toString()
        var view = convertView

        // Only a fresh row is inflated; a recycled convertView is reused and just gets new text.
        if (view == null) {
            val infalInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.item_manage_send_data, null)
        }

        val tvChild = view!!.findViewById<TextView>(R.id.textViewChild)
        tvChild.text = childText

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int = listDataChild[listDataGroup[groupPosition]]!!.size

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getGroup(groupPosition: Int): Any = listDataGroup[groupPosition]

    override fun getGroupCount(): Int = listDataGroup.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val headerTitle = getGroup(groupPosition) as String
        var view = convertView

        if (view == null) {
            val infalInflater = this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.item_group_manage_send_data, null)
        }

        val lblListHeader = view!!.findViewById<TextView>(R.id.textViewGroup)
        // The typeface is set on every bind, for reused and new views alike, so headers stay bold.
        lblListHeader.setTypeface(null, Typeface.BOLD)
        lblListHeader.text = headerTitle

        return view
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
