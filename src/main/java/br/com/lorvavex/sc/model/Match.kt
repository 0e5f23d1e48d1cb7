/*
 * Wraps a single mutable result string for one match.
 */
package br.com.lorvavex.sc.model

data class Match (
  var result: String
)
