// Stands in for the Crisp SDK's image node visitor.
package im.crisp.client.internal.D;

public final class g {}
