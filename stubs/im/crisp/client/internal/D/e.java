// Stands in for the Crisp SDK's image size resolver.
package im.crisp.client.internal.D;

public final class e {}
