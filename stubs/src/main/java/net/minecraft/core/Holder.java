// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.core;

/** A reference to a registered value; two holders of the same value are equal. */
public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
    }
}
