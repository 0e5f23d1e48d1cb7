/*
 * Club with an id that defaults to 0; its string form is its name alone.
 */
package br.com.lorvavex.sc.model

data class Club(
    val id: Int = 0,
    val name: String
) {
    override fun toString(): String = name
}
