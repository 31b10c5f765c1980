/*
 * Ranks subscription plans by their order value, lowest first.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.SubscriptionPlan

/** Sorts subscription plans by their order, ascending. */
internal class SubscriptionPlanOrderComparator : Comparator<SubscriptionPlan> {
  /**
   * Plans with equal order compare as zero, so a stable sort keeps their input order.
   */
  override fun compare(o1: SubscriptionPlan, o2: SubscriptionPlan) =
      compareValues(o1.order, o2.order)
}
