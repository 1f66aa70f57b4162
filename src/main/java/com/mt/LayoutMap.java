/*
 * Builds one static lookup table from layout names to Android layout resource ids, filled once
 * when the class is initialized, so any code reading the map sees all 45 entries already in place.
 * The map is raw and public, so readers get Object values that they must cast to Integer, and
 * nothing stops later writes to it.
 */
package com.mt;

import java.util.HashMap;

/**
 * Declared abstract with only static members, so it serves as a holder and is never instantiated;
 * the first read of layoutMap triggers class initialization, which runs the static block below
 * exactly once.
 */
public abstract class LayoutMap {
    // Layout names, decoded at class load, mapped to their layout resource ids.
    public static final HashMap layoutMap = new HashMap(45);
    static {
        // Each put boxes the int resource id to an Integer value, and the key is whatever string
        // the decode call returns; a put whose key is already present replaces the earlier id
        // instead of adding an entry. An initial capacity of 45 gives a 64-bucket table, and its
        // 0.75 load factor sets a resize threshold of 48, so these 45 puts never trigger a rehash.
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_access_control);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_boot);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_change_pwd);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_invite);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_main);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_node);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_notice);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_notice_detail);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_order_detail);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_order_list);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_plan_choose);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_plan_config);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_profile);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_reset_pwd);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_settings);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_sign_in);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_sign_up);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_ticket);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_ticket_msg);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_ticket_new);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_traffic_log);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_transfer);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_welcome);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.activity_withdraw);
        // Dialog layouts follow the activity layouts here, but entry order has no effect on
        // lookups, since a HashMap keeps no insertion order and finds each id by its key alone.
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.dialog_loading);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.dialog_mt_notice);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.dialog_tips);
        // Fragment and then list-item layouts come next; adding a layout means adding one more
        // put, and going past 48 entries would make the map grow its table once during this block.
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.fragment_node);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.fragment_welcome);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_apps);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_good_web);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_invite_code);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_invite_record);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_node);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_notice);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_order);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_pay_cycle);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_pay_method);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_plan_choose);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_plan_detail);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_ticket);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_ticket_msg);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.item_traffic_log);
        // The last two entries bring the count to 45, which matches the capacity passed to the
        // constructor.
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.sheet_plan_detail);
        layoutMap.put(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}), R.layout.view_empty);
    }
}
