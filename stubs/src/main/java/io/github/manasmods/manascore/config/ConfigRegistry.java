// Stand-in for ManasCore (a small working replacement): see README.
package io.github.manasmods.manascore.config;

import java.util.ArrayList;
import java.util.List;

public final class ConfigRegistry {
    private static final List<Object> CONFIGS = new ArrayList<>();

    public static void registerConfig(Object config) {
        CONFIGS.add(config);
    }

    /** The registered config of this class, or null. */
    public static <T> T getConfig(Class<T> type) {
        return CONFIGS.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }
}
