/*
 * Names the release types as string keys.
 */
package br.com.lorvavex.sc.views.model

class TypeRelease {
    companion object {
        const val GROUPED_SERIES = "groupedSeries"
        const val SEPARATE_SERIES = "separateSeries"
        const val TYPE_TARGET_UNIQUE = "targetUnique"
        const val ROTATION = "rotation"
        val ARRAY_TYPES_RELEASE = arrayListOf(GROUPED_SERIES, SEPARATE_SERIES, TYPE_TARGET_UNIQUE, ROTATION);
        /**
         * Maps each type to its index in ARRAY_TYPES_RELEASE, and maps a null type to 0, the same
         * as GROUPED_SERIES.
         */
        val ARRAY_POSITIONS =  mapOf(GROUPED_SERIES to 0, SEPARATE_SERIES to 1, TYPE_TARGET_UNIQUE to 2, ROTATION to 3, null to 0);
    }
}
