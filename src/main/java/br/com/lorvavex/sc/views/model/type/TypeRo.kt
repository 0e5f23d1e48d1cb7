/*
 * String constants holding role labels used as fixed text values.
 */
package br.com.lorvavex.sc.views.model.type

object TypeRo {
    const val RO = "RO"
    const val RM = "RM"
    const val MASTER = "Master"
    const val CHEEF = "Cheef"
}
