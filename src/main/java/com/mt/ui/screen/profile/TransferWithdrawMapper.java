package com.mt.ui.screen.profile;

import android.view.LayoutInflater;

import com.mt.ui.state.InviteState;

import kotlin.jvm.functions.Function1;

/**
 * Inflates bindings and selects state for the transfer and withdraw screens. Ids 2 and up expect
 * an InviteState, and ids 0 and 1 expect a LayoutInflater.
 */
public final /* synthetic */ class TransferWithdrawMapper implements Function1 {
    public final /* synthetic */ int id;

    public /* synthetic */ TransferWithdrawMapper(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return TransferActivity.inflateBinding((LayoutInflater) obj);
            case 1:
                return WithdrawActivity.inflateBinding((LayoutInflater) obj);
            case 2:
                return WithdrawActivity.withdrawStateOf((InviteState) obj);
            // Unlisted ids, including negative ones, fall through to the balance selector.
            default:
                return WithdrawActivity.balanceStateOf((InviteState) obj);
        }
    }
}
