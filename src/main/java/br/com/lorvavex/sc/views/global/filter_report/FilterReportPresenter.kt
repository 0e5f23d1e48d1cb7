/*
 * Wraps each modality returned by the modality DAO in a FilterItem, in the DAO's order. An empty
 * table gives an empty list.
 */
package br.com.lorvavex.sc.views.global.filter_report

import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.FilterItem

class FilterReportPresenter (val v: BaseActivity) {

    fun getFiltersReport(): ArrayList<FilterItem> {
        var filterItems = arrayListOf<FilterItem>()

        for (modality in v.appRoom.modalityDao().getAll()) {
            filterItems.add(FilterItem(modality))
        }

        return filterItems
    }
}
