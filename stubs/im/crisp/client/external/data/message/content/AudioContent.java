// Stands in for the Crisp SDK's audio message content.
package im.crisp.client.external.data.message.content;

public final class AudioContent extends Content {}
