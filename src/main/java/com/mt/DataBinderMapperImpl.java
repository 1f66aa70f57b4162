/*
 * Finds the data binding class for each of this module's layouts. A static table turns a layout
 * resource id into a small index from 1 to 45, and getDataBinder switches on that index to build
 * the matching binding for a view that has already been inflated. A binding is built only when the
 * root view's tag is non-null and equals the value that the case expects. Otherwise an exception
 * is thrown instead. Layout ids the table does not hold give null, and collectDependencies hands
 * back the mappers of other libraries that can be asked for those. getLayoutId and
 * convertBrIdToString answer reverse lookups through the InnerLayoutIdLookup and InnerBrLookup
 * tables.
 */
package com.mt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mt.databinding.ActivityAccessControlBindingImpl;
import com.mt.databinding.ActivityBootBindingImpl;
import com.mt.databinding.ActivityChangePwdBindingImpl;
import com.mt.databinding.ActivityInviteBindingImpl;
import com.mt.databinding.ActivityMainBindingImpl;
import com.mt.databinding.ActivityNodeBindingImpl;
import com.mt.databinding.ActivityNoticeBindingImpl;
import com.mt.databinding.ActivityNoticeDetailBindingImpl;
import com.mt.databinding.ActivityOrderDetailBindingImpl;
import com.mt.databinding.ActivityOrderListBindingImpl;
import com.mt.databinding.ActivityPlanChooseBindingImpl;
import com.mt.databinding.ActivityPlanConfigBindingImpl;
import com.mt.databinding.ActivityProfileBindingImpl;
import com.mt.databinding.ActivityResetPwdBindingImpl;
import com.mt.databinding.ActivitySettingsBindingImpl;
import com.mt.databinding.ActivitySignInBindingImpl;
import com.mt.databinding.ActivitySignUpBindingImpl;
import com.mt.databinding.ActivityTicketBindingImpl;
import com.mt.databinding.ActivityTicketMsgBindingImpl;
import com.mt.databinding.ActivityTicketNewBindingImpl;
import com.mt.databinding.ActivityTrafficLogBindingImpl;
import com.mt.databinding.ActivityTransferBindingImpl;
import com.mt.databinding.ActivityWelcomeBindingImpl;
import com.mt.databinding.ActivityWithdrawBindingImpl;
import com.mt.databinding.DialogLoadingBindingImpl;
import com.mt.databinding.DialogMtNoticeBindingImpl;
import com.mt.databinding.DialogTipsBindingImpl;
import com.mt.databinding.FragmentNodeBindingImpl;
import com.mt.databinding.FragmentWelcomeBindingImpl;
import com.mt.databinding.ItemAppsBindingImpl;
import com.mt.databinding.ItemGoodWebBindingImpl;
import com.mt.databinding.ItemInviteCodeBindingImpl;
import com.mt.databinding.ItemInviteRecordBindingImpl;
import com.mt.databinding.ItemNodeBindingImpl;
import com.mt.databinding.ItemNoticeBindingImpl;
import com.mt.databinding.ItemOrderBindingImpl;
import com.mt.databinding.ItemPayCycleBindingImpl;
import com.mt.databinding.ItemPayMethodBindingImpl;
import com.mt.databinding.ItemPlanChooseBindingImpl;
import com.mt.databinding.ItemPlanDetailBindingImpl;
import com.mt.databinding.ItemTicketBindingImpl;
import com.mt.databinding.ItemTicketMsgBindingImpl;
import com.mt.databinding.ItemTrafficLogBindingImpl;
import com.mt.databinding.SheetPlanDetailBindingImpl;
import com.mt.databinding.ViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so the data binding runtime calls these overrides. The
 * class has no instance fields, and its only state is the static layoutIds table, filled once when
 * the class is loaded and only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indices used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(45);

  static {
    // Each index must match the case of the same number in getDataBinder, so a new layout needs
    // both a put here and a case there. Index 0 is never used because SparseIntArray.get returns 0
    // for an absent key, and getDataBinder reads 0 as not mapped. For example,
    // R.layout.activity_access_control gives 1 and reaches case 1.
    layoutIds.put(R.layout.activity_access_control, 1);
        layoutIds.put(R.layout.activity_boot, 2);
        layoutIds.put(R.layout.activity_change_pwd, 3);
        layoutIds.put(R.layout.activity_invite, 4);
        // activity_main takes index 5, the value traced in the example inside getDataBinder.
        layoutIds.put(R.layout.activity_main, 5);
        layoutIds.put(R.layout.activity_node, 6);
        layoutIds.put(R.layout.activity_notice, 7);
        layoutIds.put(R.layout.activity_notice_detail, 8);
        layoutIds.put(R.layout.activity_order_detail, 9);
        layoutIds.put(R.layout.activity_order_list, 10);
        layoutIds.put(R.layout.activity_plan_choose, 11);
        layoutIds.put(R.layout.activity_plan_config, 12);
        layoutIds.put(R.layout.activity_profile, 13);
        layoutIds.put(R.layout.activity_reset_pwd, 14);
        layoutIds.put(R.layout.activity_settings, 15);
        layoutIds.put(R.layout.activity_sign_in, 16);
        layoutIds.put(R.layout.activity_sign_up, 17);
        layoutIds.put(R.layout.activity_ticket, 18);
        layoutIds.put(R.layout.activity_ticket_msg, 19);
        layoutIds.put(R.layout.activity_ticket_new, 20);
        layoutIds.put(R.layout.activity_traffic_log, 21);
        layoutIds.put(R.layout.activity_transfer, 22);
        layoutIds.put(R.layout.activity_welcome, 23);
        layoutIds.put(R.layout.activity_withdraw, 24);
        // Indices 25 to 27 are dialog layouts. Their bindings pass through the same tag check as
        // the activity layouts, so a dialog view inflated without the expected tag fails the same
        // way.
        layoutIds.put(R.layout.dialog_loading, 25);
        layoutIds.put(R.layout.dialog_mt_notice, 26);
        layoutIds.put(R.layout.dialog_tips, 27);
        // Indices 28 and 29 are fragment layouts. The index only selects a case, so the kind of
        // layout makes no difference to the lookup.
        layoutIds.put(R.layout.fragment_node, 28);
        layoutIds.put(R.layout.fragment_welcome, 29);
        // Indices 30 to 43 are item layouts, each with its own case and binding class below.
        layoutIds.put(R.layout.item_apps, 30);
        layoutIds.put(R.layout.item_good_web, 31);
        layoutIds.put(R.layout.item_invite_code, 32);
        layoutIds.put(R.layout.item_invite_record, 33);
        layoutIds.put(R.layout.item_node, 34);
        layoutIds.put(R.layout.item_notice, 35);
        layoutIds.put(R.layout.item_order, 36);
        layoutIds.put(R.layout.item_pay_cycle, 37);
        layoutIds.put(R.layout.item_pay_method, 38);
        layoutIds.put(R.layout.item_plan_choose, 39);
        layoutIds.put(R.layout.item_plan_detail, 40);
        layoutIds.put(R.layout.item_ticket, 41);
        layoutIds.put(R.layout.item_ticket_msg, 42);
        layoutIds.put(R.layout.item_traffic_log, 43);
        // Index 44 is a sheet layout, and it is handled like every other entry.
        layoutIds.put(R.layout.sheet_plan_detail, 44);
        // The last index, 45, equals the capacity given to the SparseIntArray, so the 45 puts fit
        // without the array growing. A further layout would take 46, and the capacity and the
        // switch would need to follow.
        layoutIds.put(R.layout.view_empty, 45);
  }

  /**
   * Returns the mappers of the libraries this module depends on. The data binding runtime can ask
   * them for layouts that layoutIds does not map, which is why getDataBinder returns null for
   * those instead of throwing.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below. A new list is built on each call, so changing
    // a returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper goes in first, followed by the mappers from the common,
    // core and service packages. A new instance of each is made on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.common.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.core.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The path is: table lookup, then a null-tag check,
   * then a switch on the index, then a tag comparison inside the chosen case. The result is a new
   * binding, an exception, or null for a layout this mapper does not know.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view from R.layout.activity_main gives 5 and is built by case 5 as
    // ActivityMainBindingImpl. A layout id absent from the table gives 0, skips the whole block,
    // and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices enter the block. Since every stored index is from 1 to 45, this
    // separates mapped layouts from the 0 that SparseIntArray returns for unknown keys.
    if(localizedLayoutId > 0) {
      // The tag is read from the view that was passed in. The cases compare it to confirm that the
      // view matches the layout named by layoutId before a binding is built around it.
      final Object tag = view.getTag();
      // A null tag on a mapped layout is treated as a hard failure. It throws a RuntimeException
      // before any case runs, rather than returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}));
      }
      // Every case below follows one pattern: compare the tag with the value returned by
      // OooO0O0_2.OooOOO0, construct that layout's binding on a match, and otherwise throw an
      // IllegalArgumentException. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the returned value with the tag as its argument. A tag of another
          // type, or one with a different value, fails the match and reaches the throw.
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            // The binding receives both the view and the component. The component may be whatever
            // the caller passed, because it is handed on without any check.
            return new ActivityAccessControlBindingImpl(view, component);
          }
          // A mismatch throws rather than returning null. The message is built by
          // OooO00o_2.OooOOOO, which receives a new StringBuilder and the tag that was found on
          // the view.
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  2: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityBootBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  3: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityChangePwdBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  4: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityInviteBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  5: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            // activity_main, index 5 in the table, is built here once its tag matches.
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  6: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityNodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  7: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityNoticeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  8: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  9: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityOrderDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  10: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityOrderListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  11: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityPlanChooseBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  12: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityPlanConfigBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  13: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  14: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityResetPwdBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  15: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivitySettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  16: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivitySignInBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  17: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivitySignUpBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  18: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityTicketBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  19: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityTicketMsgBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  20: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityTicketNewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  21: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityTrafficLogBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  22: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityTransferBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  23: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityWelcomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  24: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityWithdrawBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  25: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            // The first of the dialog layouts. It uses the same match-or-throw rule as the
            // activity cases above it.
            return new DialogLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  26: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new DialogMtNoticeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  27: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new DialogTipsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  28: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            // Fragment layouts follow the same rule. A fragment view whose tag does not match
            // throws here rather than returning null.
            return new FragmentNodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  29: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWelcomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  30: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            // The item layouts from index 30 to 43 start here, each one building its own binding
            // class.
            return new ItemAppsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  31: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemGoodWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  32: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemInviteCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  33: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemInviteRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  34: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemNodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  35: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemNoticeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  36: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  37: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemPayCycleBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  38: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemPayMethodBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  39: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemPlanChooseBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  40: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemPlanDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  41: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemTicketBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  42: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemTicketMsgBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  43: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ItemTrafficLogBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  44: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            // Index 44, the sheet layout, is built the same way as the others.
            return new SheetPlanDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case  45: {
          if(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}).equals(tag)) {
            // The final case, index 45. A layout added to the table needs a case after this one,
            // or it ends at the return of null below.
            return new ViewEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.documentfile.provider.OooO00o_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
      }
    }
    // Reached when the layout id is not in layoutIds. It is also reached if an index had no case,
    // because the switch has no default. Every listed case either returns a binding or throws, so
    // a known tag never gets here.
    return null;
  }

  /**
   * The overload for layouts inflated into several root views. It runs the same lookup and
   * null-tag check as the single-view method, but none of the layouts in this table is built from
   * an array of views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read. This also keeps the views[0]
    // access below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The index is found the same way as in the single-view overload, with 0 for layout ids the
    // table does not map.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on a mapped layout throws here too, matching the single-view behaviour.
        throw new RuntimeException(com.google.firebase.OooO0O0_2.OooOOO0(new byte[]{}, new byte[]{}));
      }
    }
    // With a non-null tag, or with an unmapped layout, the method gives null because this overload
    // builds no binding classes.
    return null;
  }

  /**
   * Maps a layout tag string back to a layout resource id, with 0 as the not-found result.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 straight away, so the lookup table is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through InnerLayoutIdLookup.sKeys, and the result is held as an Integer so
    // that an absent key can be told apart from a stored value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry becomes 0, the same value returned for a null tag. Otherwise the stored
    // Integer is unboxed and returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding id into its name through the InnerBrLookup table.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // There is no range or null check here. The table receives localId as given.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Whatever the table returned is passed back unchanged, with no default put in its place.
    return tmpVal;
  }
}
