// Stands in for the bundled markdown library's image store of the Glide image plugin.
package o000OOo0;

public abstract class OooO0O0_2 {
    public abstract void cancel(OoooO0O.o00O00OO target);

    public abstract com.bumptech.glide.OooOOO0 load(io.noties.markwon.image.OooO0O0_2 imageProps);
}
