/*
 * Integer codes for squad filtering: no squad, filtered by day, or all squads.
 */
package br.com.lorvavex.sc.views.model.type

object TypeFilterSquad{
    const val SEM_ESQUADRA = 0
    const val COM_FILTRO_PELO_DIA = 1
    const val COM_TODAS_ESQUADRAS = 2

}
