/*
 * Orders subscription plans by their order value, from smallest to largest.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.SubscriptionPlan

class SubscriptionPlanOrderComparator : Comparator<SubscriptionPlan> {
    override fun compare(first: SubscriptionPlan, second: SubscriptionPlan): Int {
        // compareValues treats a null as smaller than any other value, so plans with a null order
        // sort first.
        return compareValues(first.order, second.order)
    }
}
