// Stands in for the Crisp SDK's carousel message content.
package im.crisp.client.external.data.message.content;

public final class CarouselContent extends Content {}
