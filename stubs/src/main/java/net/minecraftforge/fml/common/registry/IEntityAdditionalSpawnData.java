// Stand-in for Forge's IEntityAdditionalSpawnData: extra bytes in an entity's spawn packet.
package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf buffer);
}
