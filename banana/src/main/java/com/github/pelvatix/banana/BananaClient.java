/*
 * Client-side setup hook whose body is empty; it runs during client setup.
 */
package com.github.pelvatix.banana;

public class BananaClient {
    public static void init() {
    }
}
