// Stand-in.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Keeps the corners as given, whereas Minecraft's constructor takes the smaller and larger of
     * each pair.
     */
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = x1;
        minY = y1;
        minZ = z1;
        maxX = x2;
        maxY = y2;
        maxZ = z2;
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(AxisAlignedBB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
