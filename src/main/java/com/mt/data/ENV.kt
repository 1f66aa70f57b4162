/*
 * Holds app-wide settings in nested singleton objects: build details, API base paths, and
 * dictionary keys for each billing cycle paired with a display text. Each key and path value comes
 * from an OooO0O0_2.OooOOO0 call that runs once, when its nested object is first used. Each *_TEXT
 * property is a getter that reads its string resource on every access instead of storing it.
 * Loading APP also calls appContext() to set MMKV_CACHE_FOLDER.
 */
package com.mt.data

import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.utils.appContext
import com.mt.utils.getString

object ENV {
    // app相关环境变量
    object APP {

        @JvmField
        val APPLICATION_ID = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        /**
         * 渠道名称
         */
        @JvmField
        val FLAVOR = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        /**
         * 版本名
         */
        @JvmField
        val VERSION_NAME = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        /**
         * 版本号
         */
        const val VERSION_CODE = 204

        /**
         * 是否为Debug环境
         */
        const val DEBUG = false

        /**
         * mmkv缓存路径
         */
        val MMKV_CACHE_FOLDER = appContext().filesDir.absolutePath


    }

    // Api地址相关环境变量
    object API {

        // 基础路径
        @JvmField
        val BASE_PATH = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        // 基础子路径
        @JvmField
        val BASE_SUB_PATH = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    }

    // 字典表相关
    object DICT {
        // 月费变量名
        @JvmField
        val MONTH_PRICE_KEY = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        /**
         * Re-read from cycle_pay_month on every access, so it shows the resource text for the
         * current configuration; pairs with MONTH_PRICE_KEY.
         */
        val MONTH_PRICE_TEXT:String
            get() = R.string.cycle_pay_month.getString()

        // 季度价变量名
        @JvmField
        val QUARTER_PRICE_KEY = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        val QUARTER_PRICE_TEXT:String
            get() = R.string.cycle_pay_quarter.getString()

        // 半年价变量名
        @JvmField
        val HALF_YEAR_PRICE_KEY = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        val HALF_YEAR_PRICE_TEXT:String
            get() = R.string.cycle_pay_half_year.getString()


        // 年费变量名
        @JvmField
        val YEAR_PRICE_KEY = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        /**
         * Same pattern as the other texts: resource lookup per access, paired with YEAR_PRICE_KEY.
         */
        val YEAR_PRICE_TEXT:String
            get() = R.string.cycle_pay_year.getString()

        // 两年变量名
        @JvmField
        val TWO_YEAR_PRICE_KEY = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        val TWO_YEAR_PRICE_TEXT:String
            get() = R.string.cycle_pay_two_year.getString()

        // 三年变量名
        @JvmField
        val THREE_YEAR_PRICE_KEY = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        val THREE_YEAR_PRICE_TEXT:String
            get() = R.string.cycle_pay_three_year.getString()

        // 一次性变量名
        @JvmField
        val ONETIME_PRICE_KEY = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        val ONETIME_PRICE_TEXT:String
            get() = R.string.cycle_pay_onetime.getString()

        // 重置变量名
        @JvmField
        val RESET_PRICE_KEY = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        /**
         * Display text for RESET_PRICE_KEY, looked up fresh each time it is read.
         */
        val RESET_PRICE_TEXT:String
            get() = R.string.cycle_pay_reset.getString()

    }
}
