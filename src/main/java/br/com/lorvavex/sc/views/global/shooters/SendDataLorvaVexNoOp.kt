/*
 * Callback of type () -> Unit whose invoke does nothing.
 */
package br.com.lorvavex.sc.views.global.shooters

class SendDataLorvaVexNoOp : () -> Unit {
    override fun invoke() {
    }
}
