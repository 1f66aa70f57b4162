// Stands in for the Crisp SDK's message link preview.
package im.crisp.client.external.data.message;

public final class Preview {}
