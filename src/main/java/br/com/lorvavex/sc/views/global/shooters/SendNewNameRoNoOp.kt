/*
 * Callback taking a Boolean, a String and a nullable String, ignoring all three.
 */
package br.com.lorvavex.sc.views.global.shooters

class SendNewNameRoNoOp : (Boolean, String, String?) -> Unit {
    override fun invoke(p1: Boolean, p2: String, p3: String?) {

    }
}
