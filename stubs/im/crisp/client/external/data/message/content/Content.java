// Stands in for the Crisp SDK's message content base class.
package im.crisp.client.external.data.message.content;

public abstract class Content {}
