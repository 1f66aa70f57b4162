// Stands in for the Crisp SDK's picker message content.
package im.crisp.client.external.data.message.content;

public final class PickerContent extends Content {}
