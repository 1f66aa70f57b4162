// Stands in for the Crisp chat SDK entry point: keeps the chat configuration and the session data in memory (no chat service here).
package im.crisp.client.external;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Crisp {
    public static String websiteId, tokenId, userEmail, userNickname;
    public static final Map<String, String> sessionStrings = new LinkedHashMap<>();

    public static void configure(Context context, String websiteId) { Crisp.websiteId = websiteId; }

    public static void resetChatSession(Context context) {
        tokenId = userEmail = userNickname = null;
        sessionStrings.clear();
    }

    public static void setTokenID(Context context, String tokenId) { Crisp.tokenId = tokenId; }

    public static void setUserEmail(String email) { userEmail = email; }

    public static void setUserNickname(String nickname) { userNickname = nickname; }

    public static void setSessionString(String key, String value) { sessionStrings.put(key, value); }

    public static void a(String tag, Throwable e) { Log.e(tag, String.valueOf(e.getMessage()), e); }
}
