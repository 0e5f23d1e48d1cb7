/*
 * Holds a modality's id, defaulting to zero, and its name; its string form is just the name.
 */
package br.com.lorvavex.sc.api.model

data class Modality (
    val id: Int = 0,
    val name: String
) {
    override fun toString() = name
}
