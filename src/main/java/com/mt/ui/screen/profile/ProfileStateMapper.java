/*
 * Maps one input to one output for the profile screens, and the id set at construction picks which
 * of thirty static calls runs. The input is a LayoutInflater for the binding cases, a PackageInfo
 * for case 0, an AppCompatTextView for case 18, and a UserState, InviteState, OrderState,
 * ShopState or TicketState for the selector cases. invoke only casts and forwards, so pairing an
 * id with the wrong input type throws ClassCastException.
 */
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

public final class ProfileStateMapper implements Function1 {
    /**
     * Fixed at construction and alone decides the branch, so two instances with different ids
     * behave as different functions.
     */
    public final int id;

    public ProfileStateMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return InstalledApps.acceptPackage((PackageInfo) value);
            case 1:
                return AccessControlActivity.inflateBinding((LayoutInflater) value);
            case 2:
                return ChangePwdActivity.inflateBinding((LayoutInflater) value);
            case 3:
                return ChangePwdActivity.selectUserState((UserState) value);
            // Ids 4 to 7 all take an InviteState and differ only in which InviteActivity selector
            // runs. Swapping two of these ids still casts fine and silently returns another
            // selector's result.
            case 4:
                return InviteActivity.selectInviteInfo((InviteState) value);
            case 5:
                return InviteActivity.selectInviteList((InviteState) value);
            case 6:
                return InviteActivity.selectCommissionLog((InviteState) value);
            case 7:
                return InviteActivity.selectWithdrawState((InviteState) value);
            case 8:
                return InviteActivity.inflateBinding((LayoutInflater) value);
            case 9:
                return OrderListActivity.inflateBinding((LayoutInflater) value);
            case 10:
                return OrderListActivity.mapListUiState((OrderState) value);
            case 11:
                return ProfileActivity.inflateBinding((LayoutInflater) value);
            case 12:
                return ProfileActivity.selectUserInfo((UserState) value);
            case 13:
                return ProfileActivity.selectSubscribe((UserState) value);
            case 14:
                return ProfileActivity.selectLogoutState((UserState) value);
            case 15:
                return ProfileActivity.selectShopState((ShopState) value);
            case 16:
                return SettingsActivity.inflateBinding((LayoutInflater) value);
            case 17:
                return SettingsActivity.selectUserState((UserState) value);
            case 18:
                return SettingsActivity.enableLinks((AppCompatTextView) value);
            case 19:
                return TicketActivity.selectTicketListState((TicketState) value);
            case 20:
                return TicketActivity.selectTicketCloseState((TicketState) value);
            case 21:
                return TicketActivity.inflateBinding((LayoutInflater) value);
            case 22:
                return TicketMsgActivity.inflateBinding((LayoutInflater) value);
            case 23:
                return TicketMsgActivity.selectMessageListState((TicketState) value);
            case 24:
                return TicketMsgActivity.selectReplyState((TicketState) value);
            case 25:
                return TicketNewActivity.extractUiState((TicketState) value);
            case 26:
                return TicketNewActivity.inflateBinding((LayoutInflater) value);
            case 27:
                return TrafficLogActivity.inflateBinding((LayoutInflater) value);
            case 28:
                return TrafficLogActivity.trafficLogStateOf((UserState) value);
            // Id 29 and any unlisted id land here and expect an InviteState. TransferActivity's
            // binding inflation is dispatched by TransferWithdrawMapper case 0, not by this class,
            // so a LayoutInflater sent here fails the cast.
            default:
                return TransferActivity.transferStateOf((InviteState) value);
        }
    }
}
