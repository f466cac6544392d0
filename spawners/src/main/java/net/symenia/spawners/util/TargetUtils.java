/*
 * Finds what lies along a line in a world. getSeeEntity walks the segment between two points one
 * unit at a time along its longest axis and stops at the first box that holds a matching entity.
 * getSeeBlock builds a segment from an entity's look and passes it to a trace. Both are stateless
 * static helpers.
 */
package net.symenia.spawners.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class TargetUtils {
    /**
     * Gets the entity that you see
     *
     * @param startVec The start vector
     * @param endVec The end vector
     * @param world The world to check in
     * @param clazz The class to check for
     * @param ignoreEntityName The name of the entity to ignore in case you don't want to check for certain "clazz"
     * @return The entity in the way of the start vector and end vector
     */
    public static Entity getSeeEntity(Vec3d startVec, Vec3d endVec, World world, Class<? extends Entity> clazz, String ignoreEntityName) {
        double count, dx, dy, dz, x, y, z, max;
        int sign;

        dx = Math.abs(endVec.field_72450_a - startVec.field_72450_a);
        dy = Math.abs(endVec.field_72448_b - startVec.field_72448_b);
        dz = Math.abs(endVec.field_72449_c - startVec.field_72449_c);
        x = startVec.field_72450_a; y = startVec.field_72448_b; z = startVec.field_72449_c;

        // The axis with the largest span drives the walk, and sign gives its direction; on a tie x
        // beats y and y beats z, because a later span must be strictly larger to win.
        count = dx;
        sign = (startVec.field_72450_a < endVec.field_72450_a) ? 1 : -1;
        if(dy > count) {
            count = dy;
            sign = (startVec.field_72448_b < endVec.field_72448_b) ? 1 : -1;
        }
        if(dz > count) {
            count = dz;
            sign = (startVec.field_72449_c < endVec.field_72449_c) ? 1 : -1;
        }

        // max keeps the driving span so the loop knows which axis to step. The loop runs once per
        // unit, rounded up: a span of 2.5 gives passes at 2.5, 1.5 and 0.5. Equal start and end
        // points give no passes and a null result.
        max = count;

        List<? extends Entity> list = new ArrayList<>();
        boolean stop = false;

        while(count > 0) {
            if(max == Math.abs(endVec.field_72450_a - startVec.field_72450_a)) {
                // The other two coordinates are interpolated before the driving one moves, so they
                // trail it by one unit: from (0,0,0) to (3,1,0) the first box is centred at
                // (1,0,0) and the second at (2,1/3,0).
                y = (x-startVec.field_72450_a)/(endVec.field_72450_a-startVec.field_72450_a) * (endVec.field_72448_b-startVec.field_72448_b) + startVec.field_72448_b;
                z = (x-startVec.field_72450_a)/(endVec.field_72450_a-startVec.field_72450_a) * (endVec.field_72449_c-startVec.field_72449_c) + startVec.field_72449_c;
                x += sign;
            } else if(max == Math.abs(endVec.field_72448_b - startVec.field_72448_b)) {
                x = (y-startVec.field_72448_b)/(endVec.field_72448_b-startVec.field_72448_b) * (endVec.field_72450_a-startVec.field_72450_a) + startVec.field_72450_a;
                z = (y-startVec.field_72448_b)/(endVec.field_72448_b-startVec.field_72448_b) * (endVec.field_72449_c-startVec.field_72449_c) + startVec.field_72449_c;
                y += sign;
            } else if(max == Math.abs(endVec.field_72449_c - startVec.field_72449_c)) {
                x = (z-startVec.field_72449_c)/(endVec.field_72449_c-startVec.field_72449_c) * (endVec.field_72450_a-startVec.field_72450_a) + startVec.field_72450_a;
                y = (z-startVec.field_72449_c)/(endVec.field_72449_c-startVec.field_72449_c) * (endVec.field_72448_b-startVec.field_72448_b) + startVec.field_72448_b;
                z += sign;
            }

            // Each probe searches a 2x2x2 box around the point for entities of clazz.
            list = world.func_72872_a(clazz, new AxisAlignedBB(x-1, y-1, z-1, x+1, y+1, z+1));
            if(list.size() > 0) {
                if(ignoreEntityName != null) {
                    for(Entity e : list) {
                        // Names equal to ignoreEntityName, ignoring case, don't stop the walk; any
                        // other entity in the box does.
                        if(!e.func_70005_c_().equalsIgnoreCase(ignoreEntityName)) {stop = true;break;}
                    }
                    if(stop) break;
                } else break;
            }
            count--;
        }

        // list still holds the last box searched, so the same filter picks the entity to return; a
        // walk that found only ignored entities returns null.
        if(list.size() == 0) return null;
        if(ignoreEntityName == null) return list.get(0);
        for (Entity e : list) {
            if (!e.func_70005_c_().equalsIgnoreCase(ignoreEntityName)) return e;
        }

        return null;
    }

    /**
     * The segment ends at func_174824_e's point plus func_70676_i's vector scaled by distance, and
     * is handed to func_147447_a with the flags false, false, true.
     */
    public static RayTraceResult getSeeBlock(EntityLivingBase entity, int distance) {
        Vec3d eyes = entity.func_174824_e(0F);
        Vec3d look = entity.func_70676_i(0F);
        Vec3d end = eyes.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
        return entity.field_70170_p.func_147447_a(eyes, end, false, false, true);
    }
}
