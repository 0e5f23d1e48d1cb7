/*
 * Holds one competitor's trap result: shot hits per series, a score per series, a total score and
 * a mutable percentage. The nested comparator ranks two results with CompareToBuilder, which keeps
 * the first non-zero difference and ignores every later append.
 */
package br.com.lorvavex.sc.views.release.trap.model

import org.apache.commons.lang.builder.CompareToBuilder

class Trap(val id: Int, val name: String, val series: ArrayList<List<Boolean>>, val scores: ArrayList<Int>, val score: Int) {

    /**
     * Starts at 0.0 and is assigned from outside; the comparator never reads it.
     */
    var percentage: Double = 0.0

    // Orders by total score (highest first), then by the per-series scores and the single shots, last ones first
    class TrapComparator : Comparator<Trap> {

        override fun compare(compare1: Trap, compare2: Trap): Int {

            val countSeries = compare1.series.size

            val cmpBuilder = CompareToBuilder()
            // The arguments are swapped, so the higher total sorts first.
            cmpBuilder.append(compare2.score, compare1.score)

            // Walks from the last series score backwards; if compare2 has fewer scores, the
            // out-of-range read throws, the exception is swallowed and that series is skipped.
            for (pos in compare1.scores.size downTo 1) {
                try {
                    cmpBuilder.append(compare2.scores[pos - 1], compare1.scores[pos - 1])
                } catch (e: Exception) {
                }
            }

            for (s in countSeries downTo 1) {
                if (compare1.series[s - 1] == null) continue
                for (c in compare1.series[s - 1].size - 1 downTo 0)
                    try {
                        // The arguments are not swapped here, and CompareToBuilder orders false
                        // before true.
                        cmpBuilder.append(compare1.series[s - 1][c], compare2.series[s - 1][c])
                    } catch (e: Exception) {
                    }
            }
            return cmpBuilder.toComparison()
        }

    }
}
