// Stands in for the Crisp SDK's text message content.
package im.crisp.client.external.data.message.content;

import o0000oo0.OooOO0_2;

public final class TextContent extends Content {
    @OooOO0_2("text")
    private final String text;

    public TextContent(String text) { this.text = text; }
}
