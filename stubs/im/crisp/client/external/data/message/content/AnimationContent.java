// Stands in for the Crisp SDK's animation message content.
package im.crisp.client.external.data.message.content;

public final class AnimationContent extends Content {}
