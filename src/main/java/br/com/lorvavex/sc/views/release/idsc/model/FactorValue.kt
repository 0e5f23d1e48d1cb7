/*
 * Holds three mutable integers named bigger, middle and smaller, with no logic.
 */
package br.com.lorvavex.sc.views.release.idsc.model

class FactorValue (var bigger:Int, var middle:Int, var smaller: Int)
