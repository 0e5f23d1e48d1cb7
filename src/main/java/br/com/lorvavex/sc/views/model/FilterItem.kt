/*
 * Wraps a modality for a filter list, resolving its image once from its name and group id, with
 * three fixed label strings.
 */
package br.com.lorvavex.sc.views.model

import br.com.lorvavex.sc.views.utils.Outros

class FilterItem(var modality: br.com.lorvavex.sc.database.entities.Modality) {
    val img = Outros().getImageModality(modality.name, modality.groupId)
    val campo1 = "COMPETIDORES"
    val campo2 = "VERIFY"
    val campo3 = "RESULTADO"
}
