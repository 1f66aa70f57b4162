/*
 * Turns a view click into handler.handleClick with the id fixed at construction, so one handler
 * can serve many views told apart by id.
 */
package callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    private final ActionHandler handler;
    private final int id;

    public ClickCallback(ActionHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(id);
    }
}
