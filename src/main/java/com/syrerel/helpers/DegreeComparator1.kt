/*
 * Orders values by p_degree after casting both to SpiritualityHelper.Degree; other types throw
 * ClassCastException.
 */
package com.syrerel.helpers

import java.util.Comparator

class DegreeComparator1<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SpiritualityHelper.Degree).p_degree, (o2 as SpiritualityHelper.Degree).p_degree)
    }
}
