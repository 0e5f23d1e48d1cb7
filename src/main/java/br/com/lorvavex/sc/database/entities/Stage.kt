/*
 * Plain data holder for a stage, keeping its dates and logo as strings.
 */
package br.com.lorvavex.sc.database.entities

class Stage (
    var id: Int,
    var name: String,
    var championship: String,
    var start: String,
    var finish: String,
    var logo: String

) {
}
