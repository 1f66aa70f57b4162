// Stands in for a Crisp SDK markdown node rendered like an image.
package im.crisp.client.internal.D;

public final class b extends o000oo0.o00Oo0_2 {}
