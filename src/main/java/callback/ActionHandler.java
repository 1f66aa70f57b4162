/*
 * Receives the numeric id of whatever was clicked, as forwarded by ClickCallback.
 */
package callback;

public interface ActionHandler {
    void handleClick(int id);
}
