/*
 * String codes for release types, declared as plain vals rather than const.
 */
package br.com.lorvavex.sc.views.model

class ReleaseType {
    companion object {
        val TRP = "TRP"
        val STEEL_CHALLENGE = "STEEL_CHALLENGE"
        val SR = "SR"
        val NRA = "NRA"
    }
}
