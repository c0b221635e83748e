/*
 * Defines a server-to-client payload that carries a float x, y, z position under the id
 * drones:disruptor_particle, together with its wire codec.
 */
package drones.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record DisruptorMessageClient(float posX, float posY, float posZ) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<DisruptorMessageClient> TYPE = new CustomPacketPayload.Type<DisruptorMessageClient>(new ResourceLocation("drones", "disruptor_particle"));

	/**
	 * Writes posX, posY, posZ as three floats in this order and reads them back in the same order
	 * into the constructor, so reordering these lines breaks compatibility.
	 */
	public static final StreamCodec<ByteBuf, DisruptorMessageClient> STREAM_CODEC = StreamCodec.composite(
			ByteBufCodecs.FLOAT, DisruptorMessageClient::posX,
			ByteBufCodecs.FLOAT, DisruptorMessageClient::posY,
			ByteBufCodecs.FLOAT, DisruptorMessageClient::posZ,
			DisruptorMessageClient::new);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
