/*
 * Pairs a display name with an id; toString returns only the name.
 */
package br.com.lorvavex.sc.views.model

class StringWithTag(var name: String, var id: Int) {
    override fun toString(): String {
        return name
    }
}
