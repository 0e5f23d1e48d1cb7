/*
 * Ranks precision shooting results: each result holds a shooter's total score, penalties and
 * per-target hit counts, and the nested comparator orders results with higher values first. It
 * compares total scores, then X hit counts target by target, then 10 hits target by target, and so
 * on down to 1, so a later tier only matters when every earlier one ties.
 */
package br.com.lorvavex.sc.views.release.precision_shoot.precision_shoot.model

import java.util.Comparator
import org.apache.commons.lang.builder.CompareToBuilder

class PrecisionShoot(
    var shooterName: String,
    var scores: Int,
    var penalties: Int,
    var targets: ArrayList<PrecisionShootTagets>
) {

    class NraComparator : Comparator<PrecisionShoot> {

        /**
         * Arguments go to the builder in reversed order, so a negative result means
         * precisionShoot1 has the higher value and sorts first; once one pair differs, later
         * appends leave the result unchanged.
         */
        override fun compare(
            precisionShoot1: PrecisionShoot,
            precisionShoot2: PrecisionShoot
        ): Int {
            /* Higher first:
            * total score,
            * then X hits per target,
            * then 10, 9, ... down to 1 hits per target.
            **/
            val builder = CompareToBuilder()
                .append(precisionShoot2.scores, precisionShoot1.scores)
            // Each tier walks every target in order before the next tier starts, so the first
            // target can decide a tie: with equal scores, X counts [2, 1] beat [1, 3] because 2
            // beats 1 at index 0. Indexes come from precisionShoot1, so precisionShoot2 needs at
            // least as many targets.
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].valueX, precisionShoot1.targets[index].valueX)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value10, precisionShoot1.targets[index].value10)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value9, precisionShoot1.targets[index].value9)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value8, precisionShoot1.targets[index].value8)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value7, precisionShoot1.targets[index].value7)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value6, precisionShoot1.targets[index].value6)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value5, precisionShoot1.targets[index].value5)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value4, precisionShoot1.targets[index].value4)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value3, precisionShoot1.targets[index].value3)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value2, precisionShoot1.targets[index].value2)
            }
            precisionShoot1.targets.forEachIndexed { index, _ ->
                builder.append(precisionShoot2.targets[index].value1, precisionShoot1.targets[index].value1)
            }
            return builder.toComparison()
        }
    }

    /**
     * Counts of hits on one target, by ring value from X down to 0.
     */
    class PrecisionShootTagets(
        var valueX: Int,
        var value10: Int,
        var value9: Int,
        var value8: Int,
        var value7: Int,
        var value6: Int,
        var value5: Int,
        var value4: Int,
        var value3: Int,
        var value2: Int,
        var value1: Int,
        var value0: Int
    )
}
