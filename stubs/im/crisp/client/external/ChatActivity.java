// Stands in for the Crisp SDK's chat screen: an empty screen (no chat service here).
package im.crisp.client.external;

import android.app.Activity;

public final class ChatActivity extends Activity {}
