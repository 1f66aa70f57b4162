/*
 * Dispatches one argument by id to TransferActivity or WithdrawActivity. Ids 0 and 1 expect a
 * LayoutInflater for binding inflation, while 2 and every other id expect an InviteState, and a
 * mismatched argument throws ClassCastException.
 */
package com.mt.ui.screen.profile;

import android.view.LayoutInflater;

import com.mt.ui.state.InviteState;

import kotlin.jvm.functions.Function1;

public final class TransferWithdrawMapper implements Function1 {
    public final int id;

    public TransferWithdrawMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return TransferActivity.inflateBinding((LayoutInflater) value);
            case 1:
                return WithdrawActivity.inflateBinding((LayoutInflater) value);
            case 2:
                return WithdrawActivity.withdrawStateOf((InviteState) value);
            default:
                return WithdrawActivity.balanceStateOf((InviteState) value);
        }
    }
}
