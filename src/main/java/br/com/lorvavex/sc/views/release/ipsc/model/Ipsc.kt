/*
 * Holds a competitor's name with their score, percentage, category, class and division.
 */
package br.com.lorvavex.sc.views.release.ipsc.model

import java.util.Comparator
import org.apache.commons.lang.builder.CompareToBuilder

class Ipsc(val id: Int, var name: String) {
    var percentage: Double = 0.0
    var score: Double = 0.0
    var category: String = ""
    var classe: String = ""
    var divisionName: String = ""

    class IpscComparator : Comparator<Ipsc> {
        /**
         * Compares by score alone, in ascending order, so competitors with equal scores compare as
         * 0 whatever their other fields are.
         */
        override fun compare(ipsc1: Ipsc, ipsc2: Ipsc): Int {
            return CompareToBuilder()
                .append(ipsc1.score, ipsc2.score)
                .toComparison()
        }
    }
}
