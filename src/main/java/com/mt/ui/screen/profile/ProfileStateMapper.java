package com.mt.ui.screen.profile;

import android.content.pm.PackageInfo;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;

import com.mt.ui.state.InviteState;
import com.mt.ui.state.OrderState;
import com.mt.ui.state.ShopState;
import com.mt.ui.state.TicketState;
import com.mt.ui.state.UserState;

import kotlin.jvm.functions.Function1;

/**
 * Single dispatcher for the profile screens' binding inflaters, state selectors and one package
 * filter, chosen by id.
 */
public final /* synthetic */ class ProfileStateMapper implements Function1 {
    public final /* synthetic */ int id;

    public /* synthetic */ ProfileStateMapper(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each id is bound to a fixed input type: LayoutInflater for inflateBinding, the matching
        // state class for selectors, PackageInfo for id 0 and AppCompatTextView for id 18. A
        // mismatched id and input throws ClassCastException. Renumbering cases silently changes
        // which function a stored id calls.
        switch (this.id) {
            case 0:
                return InstalledApps.acceptPackage((PackageInfo) obj);
            case 1:
                return AccessControlActivity.inflateBinding((LayoutInflater) obj);
            case 2:
                return ChangePwdActivity.inflateBinding((LayoutInflater) obj);
            case 3:
                return ChangePwdActivity.selectUserState((UserState) obj);
            case 4:
                return InviteActivity.selectInviteInfo((InviteState) obj);
            case 5:
                return InviteActivity.selectInviteList((InviteState) obj);
            case 6:
                return InviteActivity.selectCommissionLog((InviteState) obj);
            case 7:
                return InviteActivity.selectWithdrawState((InviteState) obj);
            case 8:
                return InviteActivity.inflateBinding((LayoutInflater) obj);
            case 9:
                return OrderListActivity.inflateBinding((LayoutInflater) obj);
            case 10:
                return OrderListActivity.mapListUiState((OrderState) obj);
            case 11:
                return ProfileActivity.inflateBinding((LayoutInflater) obj);
            case 12:
                return ProfileActivity.selectUserInfo((UserState) obj);
            case 13:
                return ProfileActivity.selectSubscribe((UserState) obj);
            case 14:
                return ProfileActivity.selectLogoutState((UserState) obj);
            case 15:
                return ProfileActivity.selectShopState((ShopState) obj);
            case 16:
                return SettingsActivity.inflateBinding((LayoutInflater) obj);
            case 17:
                return SettingsActivity.selectUserState((UserState) obj);
            case 18:
                return SettingsActivity.onTextViewClicked((AppCompatTextView) obj);
            case 19:
                return TicketActivity.selectTicketListState((TicketState) obj);
            case 20:
                return TicketActivity.selectTicketCloseState((TicketState) obj);
            case 21:
                return TicketActivity.inflateBinding((LayoutInflater) obj);
            case 22:
                return TicketMsgActivity.inflateBinding((LayoutInflater) obj);
            case 23:
                return TicketMsgActivity.selectMessageListState((TicketState) obj);
            case 24:
                return TicketMsgActivity.selectReplyState((TicketState) obj);
            case 25:
                return TicketNewActivity.extractUiState((TicketState) obj);
            case 26:
                return TicketNewActivity.inflateBinding((LayoutInflater) obj);
            case 27:
                return TrafficLogActivity.inflateBinding((LayoutInflater) obj);
            case 28:
                return TrafficLogActivity.trafficLogStateOf((UserState) obj);
            // Every id from 29 up, and any unlisted id, reaches the transfer selector, so it
            // expects an InviteState.
            default:
                return TransferActivity.transferStateOf((InviteState) obj);
        }
    }
}
