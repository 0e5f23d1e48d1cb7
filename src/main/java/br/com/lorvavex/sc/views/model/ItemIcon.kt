/*
 * Pairs an integer image value with a title; the class has no behavior.
 */
package br.com.lorvavex.sc.views.model

class ItemIcon(var image: Int, var title: String) {

}
