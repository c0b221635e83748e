// Stand-in for Minecraft's PathFinder: a bounded best-first search over the node processor's points.
package net.minecraft.pathfinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PathFinder
{
	private final NodeProcessor nodeProcessor;

	public PathFinder(NodeProcessor processor)
	{
		this.nodeProcessor = processor;
	}

	public Path func_186333_a(World world, EntityLiving entity, Entity target, float maxDistance)
	{
		return findPath(world, entity, target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v, maxDistance);
	}

	public Path func_186336_a(World world, EntityLiving entity, BlockPos pos, float maxDistance)
	{
		return findPath(world, entity, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, maxDistance);
	}

	private Path findPath(World world, EntityLiving entity, double x, double y, double z, float maxDistance)
	{
		this.nodeProcessor.func_186315_a(world, entity);
		PathPoint start = this.nodeProcessor.func_186318_b();
		PathPoint target = this.nodeProcessor.func_186325_a(x, y, z);
		Map<PathPoint, Float> cost = new HashMap<>();
		Map<PathPoint, PathPoint> cameFrom = new HashMap<>();
		PriorityQueue<PathPoint> open = new PriorityQueue<>(Comparator.comparingDouble(p -> cost.get(p) + p.func_75829_a(target)));
		PathPoint[] options = new PathPoint[32];
		PathPoint best = start;
		cost.put(start, 0.0F);
		open.add(start);
		// Stops after 1000 expansions, where Minecraft stops after 200.
		for (int visited = 0; !open.isEmpty() && visited < 1000 && !best.equals(target); visited++)
		{
			PathPoint point = open.poll();
			if (point.func_75829_a(target) < best.func_75829_a(target))
			{
				best = point;
			}
			int count = this.nodeProcessor.func_186320_a(options, point, target, maxDistance);
			for (int i = 0; i < count; i++)
			{
				float next = cost.get(point) + point.func_75829_a(options[i]);
				// Minecraft also drops points whose distance from the start reaches maxDistance;
				// this stub does not.
				if (next < cost.getOrDefault(options[i], Float.MAX_VALUE))
				{
					cost.put(options[i], next);
					cameFrom.put(options[i], point);
					open.remove(options[i]);
					open.add(options[i]);
				}
			}
		}
		this.nodeProcessor.func_176163_a();
		List<PathPoint> points = new ArrayList<>();
		for (PathPoint point = best; point != null; point = cameFrom.get(point))
		{
			points.add(point);
		}
		Collections.reverse(points);
		// When no point beats the start this still returns a one-point path; Minecraft returns
		// null there.
		return new Path(points.toArray(new PathPoint[0]));
	}
}
