// Stand-in for Minecraft's DataSerializers: the kinds the mod syncs.
package net.minecraft.network.datasync;

import com.google.common.base.Optional;

import java.util.UUID;

public class DataSerializers
{
	public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {};
	public static final DataSerializer<Optional<UUID>> field_187203_m = new DataSerializer<Optional<UUID>>() {};
}
