// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.effect.template;

/** Marks an effect that deals damage. */
public interface DamageAction {
}
