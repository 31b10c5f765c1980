/*
 * Orders SubscriptionPlan values by their order field, ascending, through compareValues, which
 * places a null order before any non-null one.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog

import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPlan
import kotlin.comparisons.compareValues

class SubscriptionPlanOrderComparator : Comparator<SubscriptionPlan> {
    override fun compare(o1: SubscriptionPlan, o2: SubscriptionPlan): Int {
        return compareValues(o1.order, o2.order)
    }
}
