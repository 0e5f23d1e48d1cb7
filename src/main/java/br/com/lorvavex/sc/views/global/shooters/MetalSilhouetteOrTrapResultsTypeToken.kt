/*
 * Gson type token for decoding a JSON array into an ArrayList of Booleans.
 */
package br.com.lorvavex.sc.views.global.shooters

import com.google.gson.reflect.TypeToken

class MetalSilhouetteOrTrapResultsTypeToken: TypeToken<java.util.ArrayList<Boolean>>()
