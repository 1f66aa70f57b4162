/*
 * Holds a configuration tree built from nullable data classes, each made Parcelable by the
 * kotlinx.parcelize plugin so the whole tree can travel in a Bundle or Intent. Every property has
 * a default, so a constructor call that omits an argument gets that default, while an explicitly
 * passed null stays null. Readers therefore have to handle both cases.
 */
package com.mt.domain.bean

import android.os.Parcelable
import com.google.firebase.OooO0O0_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor only, so every nested type and
 * list element must itself be parcelable or the plugin rejects the class.
 */
@Parcelize
data class MtConfigBean(

    val license: String? = "",
    val crispId: String? = "",
    val inviteUrl: String? = "",

    val subUrlSource: Int? = 1,
    val nodeDelayShow: NodeDelayShowType? = null,
    val trafficUnlimited: TrafficUnlimited? = null,
    val trafficLogShow: Boolean? = true,
    val shop: Shop? = null,
    val noticeList: List<NoticeListBean>? = null,
    val agreements: AgreementsBean? = null,
    val versionUpdateForce: Boolean? = false,
    val versionUpdateJump: Boolean? = false,
    val buyTip: BuyTipBean? = null,
    val payTip: PayTipBean? = null,
    val homeNav: HomeNavBean? = null,
) : Parcelable {

    @Parcelize
    data class NoticeListBean(
        val show: Boolean? = false,
        val title: String? = "",
        val content: String? = "",
        val negative: String? = "",
        val position: String? = "",
        val positionLink: String? = "",
    ) : Parcelable

    /**
     * The default for title is computed by a call each time the argument is omitted, unlike the
     * literal defaults elsewhere.
     */
    @Parcelize
    data class AgreementsBean(
        val show: Boolean? = false,
        val title: String? = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
        val content: String? = "",
        val serviceLink: String? = "",
        val privacyLink: String? = ""
    ) : Parcelable

    @Parcelize
    data class Shop(val shopExcludeIds: List<Int>? = null,
                    val description: List<Description>? = null) : Parcelable {
        @Parcelize
        data class Description(val id: Int? = null,
                               val content: String? = null) : Parcelable
    }

    @Parcelize
    data class TrafficUnlimited(val value: Long? = 0L,
                                val text: String? = null) : Parcelable

    /**
     * With defaults, colorBest (1000) stays below colorGood (2000), and discount starts at 100.
     */
    @Parcelize
    data class NodeDelayShowType(val type: Int? = 0,
                                 val discount: Int? = 100,
                                 val colorBest: Int? = 1000,
                                 val colorGood: Int? = 2000) : Parcelable

    @Parcelize
    data class BuyTipBean(val show: Boolean? = false,
                          val title: String? = "",
                          val content: String? = "") : Parcelable

    @Parcelize
    data class PayTipBean(val show: Boolean? = false,
                          val title: String? = "",
                          val content: String? = "") : Parcelable

    /**
     * The list defaults to null rather than empty, so iterating it needs a null check.
     */
    @Parcelize
    data class HomeNavBean(val show: Boolean? = false, val title: String? = "", val list: List<ListBean>? = null) : Parcelable {

        @Parcelize
        data class ListBean(
            val text: String? = "",
            val icon: String? = "",
            val link: String? = "",
            val needConnected: Boolean? = false,
        ) : Parcelable
    }
}
