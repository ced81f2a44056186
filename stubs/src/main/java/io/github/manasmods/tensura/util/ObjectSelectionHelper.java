// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public final class ObjectSelectionHelper {
    private static final double STEP = 0.05;

    /**
     * Walks the entity's line of sight from its eyes: the first non-air block within the distance,
     * or else the air block at the ray's end. The stand-in level holds no fluids.
     */
    public static BlockHitResult getPlayerPOVHitResult(Level level, Entity entity, ClipContext.Fluid fluid, double distance) {
        Vec3 eyes = entity.getEyePosition();
        Vec3 look = entity.getLookAngle();
        BlockPos pos = null;
        for (double travelled = 0; travelled <= distance; travelled += STEP) {
            Vec3 at = eyes.add(look.scale(travelled));
            pos = BlockPos.containing(at.x(), at.y(), at.z());
            if (!level.getBlockState(pos).isAir()) {
                break;
            }
        }
        return new BlockHitResult(pos);
    }
}
