// Stands in for the Crisp SDK's text message content.
package im.crisp.client.external.data.message.content;

import com.google.gson.annotations.SerializedName;

public final class TextContent extends Content {
    @SerializedName("text")
    private final String text;

    public TextContent(String text) { this.text = text; }
}
