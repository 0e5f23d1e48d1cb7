/*
 * Integer codes that choose how an approval is confirmed: no check, PIN, or signature.
 */
package br.com.lorvavex.sc.views.model.type

object TypePin {
    const val SEM_PIN = 0
    const val COM_PIN = 1
    const val COM_ASSINATURA = 2
}
