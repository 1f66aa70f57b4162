// Stands in for the Crisp SDK's file message content.
package im.crisp.client.external.data.message.content;

public final class FileContent extends Content {}
