package drones.entities.ai;

import net.minecraft.pathfinding.NodeProcessor;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

/**
 * Path points for fliers: every open position is a point, with nothing needed under it.
 */
public class FlyNodeProcessor extends NodeProcessor
{
	@Override
	public PathPoint func_186318_b()
	{
		// Floors each coordinate to the block the entity occupies, so negative values round down:
		// -0.5 becomes -1.
		return this.func_176159_a(MathHelper.func_76128_c(this.field_186326_b.field_70165_t), MathHelper.func_76128_c(this.field_186326_b.field_70163_u), MathHelper.func_76128_c(this.field_186326_b.field_70161_v));
	}

	@Override
	public PathPoint func_186325_a(double x, double y, double z)
	{
		return this.func_176159_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	@Override
	public int func_186320_a(PathPoint[] pathOptions, PathPoint currentPoint, PathPoint targetPoint, float maxDistance)
	{
		int count = 0;
		// One step in each of the six directions, up and down included, through positions that
		// are not solid and lie within maxDistance of the target.
		for (EnumFacing facing : EnumFacing.values())
		{
			// Each facing moves exactly one block along one axis.
			PathPoint point = this.func_176159_a(currentPoint.field_75839_a + facing.func_82601_c(), currentPoint.field_75837_b + facing.func_96559_d(), currentPoint.field_75838_c + facing.func_82599_e());
			// Points at maxDistance or farther from the target are left out, as are solid blocks.
			if (point.func_75829_a(targetPoint) < maxDistance && !this.field_176169_a.func_180495_p(new BlockPos(point.field_75839_a, point.field_75837_b, point.field_75838_c)).func_185904_a().func_76220_a())
			{
				// pathOptions must have room for six points, one for each facing.
				pathOptions[count++] = point;
			}
		}
		// The number of entries filled; the rest of pathOptions is left as it was.
		return count;
	}
}
