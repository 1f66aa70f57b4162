// Stands in for the Crisp SDK's message user.
package im.crisp.client.external.data.message;

public final class User {}
