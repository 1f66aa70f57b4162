// Stands in for the Crisp SDK's field message content.
package im.crisp.client.external.data.message.content;

public final class FieldContent extends Content {}
