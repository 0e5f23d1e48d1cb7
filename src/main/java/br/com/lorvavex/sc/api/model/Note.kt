/*
 * Holds a note's title and description, with the id defaulting to zero.
 */
package br.com.lorvavex.sc.api.model

data class Note (
    val id: Int = 0,
    val title: String,
    val description: String
)
