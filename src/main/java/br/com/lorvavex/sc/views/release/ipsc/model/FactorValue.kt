/*
 * Holds three mutable integers named bigger, middle and smaller.
 */
package br.com.lorvavex.sc.views.release.ipsc.model

class FactorValue (
    var bigger: Int,
    var middle: Int,
    var smaller: Int
) {
}
