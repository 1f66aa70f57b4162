/*
 * Acts as a no-argument Kotlin function whose id picks one of nine static factory calls on the
 * profile activities. invoke returns that call's result unchanged and keeps no state beyond the
 * id.
 */
package com.mt.ui.screen.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileScreenFactory implements Function0 {
    public final int id;

    public ProfileScreenFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AccessControlActivity.createAdapter();
            case 1:
                return InviteActivity.createListAdapter();
            case 2:
                return InviteActivity.createLogAdapter();
            case 3:
                return InviteActivity.createDetailAdapter();
            case 4:
                return OrderListActivity.createRvAdapter();
            case 5:
                return SettingsActivity.createServiceStore();
            case 6:
                return TicketActivity.createAdapter();
            case 7:
                return TicketMsgActivity.createAdapter();
            // Id 8 and every id outside 0 to 7 reach this branch, so an unassigned id silently
            // yields newRvAdapter's result instead of failing.
            default:
                return TrafficLogActivity.newRvAdapter();
        }
    }
}
