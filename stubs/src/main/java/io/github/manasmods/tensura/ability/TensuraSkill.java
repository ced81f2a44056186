// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.sounds.SoundSource;

public abstract class TensuraSkill extends ManasSkill {
    public static final SoundSource ABILITY_SOUND = SoundSource.PLAYERS;
}
