/*
 * Holds a single named integer constant; the class has no state.
 */
package br.com.lorvavex.sc.views.model

class Modality {
    companion object {
        const val STELL_CHALLANGE = 19
    }
}
