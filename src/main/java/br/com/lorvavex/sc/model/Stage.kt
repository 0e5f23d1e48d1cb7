/*
 * Names a stage and the clubs in it, with an id that defaults to 0; toString gives only the name.
 */
package br.com.lorvavex.sc.model

data class Stage(
    val id: Int = 0,
    val name: String,
    val clubs: List<Club>
) {
    override fun toString(): String = name
}
