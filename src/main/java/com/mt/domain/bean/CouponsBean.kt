/*
 * Holds one coupon record in a data class whose fields are all mutable and nullable, so a missing
 * value stays null rather than failing construction.
 */
package com.mt.domain.bean

/**
 * Data-class equals and hashCode cover all thirteen constructor properties, and the two list
 * fields are compared by their contents.
 */
data class CouponsBean(var id: Int?,
                       var code: String?,
                       var created_at: Long?,
                       var ended_at: Long?,
                       var name: String?,
                       var started_at:Long?,
                       var updated_at:Long?,
                       var limit_use_with_user:Int?,
                       var limit_use:Int?,
                       var limit_plan_ids:List<String?>?,
                       var limit_period:List<String?>?,
                       var type :Int?,
                       var value :Int?
                       )
