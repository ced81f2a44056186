package com.github.pelvatix.banana.config.ability.skill;

/**
 * Config of the unique skills, registered with ManasCore by BananaConfigs. It holds no values yet.
 */
public class BananaUniqueConfig {
}
